// Calls o0's compiled bodies make on real classes under shrunk forms: the explicit-continuation
// calls of suspend functions (Flow.collect(collector, continuation), MutexImpl's lock as
// mj.c_2.d(continuation)), handed on to the real suspend functions with the caller's continuation,
// and ComposeNavigator.popBackStack(entry, savedState) as l7.i_2.e.
@file:Suppress("UNCHECKED_CAST")
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<*>.collect(collector: Any?, continuation: Any?): Any? =
    (suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

internal fun mj.c_2.d(continuation: Any?): Any? =
    (suspend { real.lock(null) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

internal fun l7.i_2.e(entry: androidx.navigation.NavBackStackEntry, savedState: Boolean) = popBackStack(entry, savedState)

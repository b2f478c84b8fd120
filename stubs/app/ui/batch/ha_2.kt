// Stand-in for coil's Lifecycles (coil.util.-Lifecycles, internal in coil 2.x, served) under the
// shrunk name app.ui.batch.ha_2: a(lifecycle, continuation) = Lifecycle.awaitStarted, which suspends
// until the lifecycle is at least STARTED. A fresh call hands on to coil's awaitStarted. A resumed
// app.media2.StateMachineContinuation (that function's compiled frame) ends as coil's does: the
// observer parked in its ref is removed from the lifecycle and a failure is thrown.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "ClassName", "UNCHECKED_CAST")
package app.ui.batch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.media2.StateMachineContinuation
import coil.util.awaitStarted
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object ha_2 {
    @JvmStatic
    fun a(lifecycle: Lifecycle?, completion: Continuation<*>): Any? {
        if (completion is StateMachineContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            val observer = completion.scope?.w as LifecycleObserver?
            if (observer != null) {
                completion.lifecycleOwner?.removeObserver(observer)
            }
            app.ui2.ea_2.b(completion.result)
            return Unit
        }
        val body: suspend (Lifecycle) -> Unit = { it.awaitStarted() }
        return body.startCoroutineUninterceptedOrReturn(lifecycle!!, completion as Continuation<Unit>)
    }
}

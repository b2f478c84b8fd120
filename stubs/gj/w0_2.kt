// Stand-in for kotlinx.coroutines.flow facades (shrunk gj.w0_2: StateFlowKt, ShareKt, ContextKt):
// b = MutableStateFlow, o = stateIn(flow, scope, started, initial), e = buffer(flow, capacity).
@file:Suppress("ClassName", "UNCHECKED_CAST")
package gj

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.stateIn

object w0_2 {
    @JvmStatic fun <T> b(value: T): h1_2 = h1_2(MutableStateFlow<Any?>(value))

    @JvmStatic fun o(flow: Flow<*>, scope: CoroutineScope, started: SharingStarted, initial: Any?): r0_2 =
        r0_2((flow as Flow<Any?>).stateIn(scope, started, initial))

    @JvmStatic fun e(flow: Flow<*>, capacity: Int): Flow<Any?> = (flow as Flow<Any?>).buffer(capacity)
}

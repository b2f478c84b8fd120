// Stand-in for the flow Flow.catch(action) makes (shrunk gj.w_2(upstream, action)): hands on to
// the real catch; action is a suspend FlowCollector.(Throwable) -> Unit (a Function3).
@file:Suppress("ClassName", "UNCHECKED_CAST")
package gj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class w_2(upstream: Flow<*>, action: Any) :
    Flow<Any?> by (upstream as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)

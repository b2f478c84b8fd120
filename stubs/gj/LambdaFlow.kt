// Stand-in for the flows kotlinx.coroutines' operators make from a suspend lambda, merged under one
// invented name (gj.LambdaFlow(upstream, action[, kind])): kind 2 = onEach(action); no kind =
// catch(action), the action a FlowCollector.(Throwable) -> Unit. Hands on to the real operators.
@file:Suppress("UNCHECKED_CAST")
package gj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

class LambdaFlow private constructor(real: Flow<Any?>) : Flow<Any?> by real {
    constructor(upstream: Flow<*>, action: Any, kind: Int) : this(
        when (kind) {
            2 -> (upstream as Flow<Any?>).onEach(action as suspend (Any?) -> Unit)
            else -> throw IllegalArgumentException("LambdaFlow kind $kind")
        }
    )

    constructor(upstream: Flow<*>, action: Any) :
        this((upstream as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit))
}

// Stand-in for a kotlinx.coroutines Flow.map whose transform the shrinker merged in (shrunk a9.o_2):
// each upstream value is handed on wrapped as app.state.UiStateWrapper(kind, value) (kind 5: the
// loaded user data).
package a9

import app.state.UiStateWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class o_2(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(UiStateWrapper(kind, it)) }
    }
}

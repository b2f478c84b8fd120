// Stand-in for Compose foundation's text-field focus collector (shrunk hj.j(state, service, manager,
// options, kind)), a library internal that can't be reached; the app's own code never runs o0's
// case 2. On true it starts an input session on the real TextInputService, on false it ends it.
@file:Suppress("ClassName")
package hj

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.FlowCollector

class j(
    @JvmField val state: i0.p0,
    @JvmField val service: w2.v_2,
    @JvmField val manager: m0.l0_2,
    @JvmField val options: w2.j,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true) {
            if (state.session == null) {
                state.session = service.startInput(state.value, options, {}, {})
            }
        } else {
            i0.m0_2.g(state)
        }
    }
}

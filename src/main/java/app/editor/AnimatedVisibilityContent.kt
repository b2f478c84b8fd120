/*
 * Supplies composable content that calls z6_2.b with a fixed modifier, an 8f arrangement and a
 * LazyRowContent built from its fields, which the composer keeps across recompositions.
 */
package app.editor

import androidx.compose.runtime.MutableState
import app.effects.EditorViewModel
import app.ui.home.MainViewModel
import app.ui2.z6_2

public class AnimatedVisibilityContent(val onDismiss: () -> Any?, val state: MainViewModel, val flagState: MutableState<Boolean>, val timeState: MutableState<Long>, val viewModel: EditorViewModel, val expanded: Boolean) : (s.u_2, w0.l_2, Int) -> Unit {
    override fun invoke(scope: s.u_2, composer: w0.l_2, changed: Int) {
        val modifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 0.0f,
            12f, 7)
        val arrangement = a0.k_2.g(8f)
        val composerImpl = composer as w0.o_2
        composerImpl.X(-1220013637)
        // Only onDismiss, expanded, state and viewModel are compared here, while flagState and
        // timeState are simply handed to LazyRowContent.
        val invalid = composerImpl.g(onDismiss) or composerImpl.h(expanded) or composerImpl.g(state) or composerImpl.i(viewModel)
        var remembered = composerImpl.L()
        // A new instance is stored through i0 when a compared input changed or L returned the
        // w0.k_2.a marker; otherwise the stored instance is reused.
        if (invalid || remembered === w0.k_2.a) {
            remembered = LazyRowContent(onDismiss, state, flagState, timeState, viewModel, expanded)
            composerImpl.i0(remembered)
        }
        val content = remembered as (Any?) -> Any?
        composerImpl.p(false)
        z6_2.b(modifier, null, null, arrangement, null, null, false, null, content, composerImpl, 24582, 494)
    }
}

/*
 * Renders the text label at index as a clickable item whose content is its title, using r0.r_2.b
 * when the label is the view model's selected one and r0.r_2.j otherwise. Blank label text is
 * replaced by a numbered string resource. The click handler is a DismissAction kept in the
 * composer until its inputs change.
 */
package app.editor

import app.effects.EditorViewModel
import app.labels.TextLabel
import app.core.ea_2
import com.daldelin.blurface.R

public class ToolLabelItem(val viewModel: EditorViewModel, val onSelect: () -> Any?) : (c0.c_2, Int, w0.l_2, Int) -> Unit {
    override fun invoke(scope: c0.c_2, index: Int, composer: w0.l_2, changed: Int) {
        var dirty = changed
        // When the caller has left bits 0x30 clear, the result of e(index) sets bit 32 if it is
        // true or bit 16 if it is false.
        if ((changed and 0x30) == 0) {
            dirty = changed or (if ((composer as w0.o_2).e(index)) 32 else 16)
        }
        // R() replaces the content only when bits 0x80 and 0x10 are set, bit 0x01 is clear and B()
        // is true; for example, changed 0x80 with e(index) false gives dirty 0x90, which
        // qualifies, while changed 0 gives 0x10, which does not.
        if ((dirty and 0x91) == 0x90 && (composer as w0.o_2).B()) {
            (composer as w0.o_2).R()
        } else {
            // get(index) throws unless index lies within textLabels.
            val textLabel = viewModel.textLabels.get(index)
            val selected = viewModel.selectedLabelId == textLabel.id
            val labelText = textLabel.labelText
            var title: String? = labelText
            if (labelText.isBlank()) {
                title = null
            }
            val composerImpl = composer as w0.o_2
            composerImpl.X(-2118506034)
            // Blank labels fall back to a numbered title.
            if (title == null) {
                val formatArgs = arrayOfNulls<Any>(1)
                // The number shown is index + 1, so the first label (index 0) is numbered 1.
                formatArgs[0] = index + 1
                title = ea_2.a(R.string.text_label_label_number, formatArgs, composerImpl)
            }
            composerImpl.p(false)
            composerImpl.X(-2118500047)
            // DismissAction is rebuilt only when onSelect, viewModel, selected or textLabel
            // changes.
            val invalid = composerImpl.g(onSelect) or composerImpl.i(viewModel) or composerImpl.h(selected) or composerImpl.i(textLabel)
            var remembered = composerImpl.L()
            if (invalid || remembered === w0.k_2.a) {
                remembered = DismissAction(onSelect, viewModel, selected, textLabel)
                composerImpl.i0(remembered)
            }
            val onClick = remembered as () -> Any?
            composerImpl.p(false)
            val modifier = i1.o_2.w
            if (selected) {
                composerImpl.X(-1248763142)
                val sizedModifier = androidx.compose.foundation.layout.c_2.e(modifier, 40f)
                r0.r_2.b(onClick, sizedModifier, false, null,
                    r0.x_2.a((composerImpl.k(r0.b1_2.a) as r0.a1_2).f, 0L, 0L, composerImpl, 14), null, null,
                    null, e1.k_2.d(-1982162220, labelText(title), composerImpl), composerImpl, 805306416, 492)
                composerImpl.p(false)
            } else {
                composerImpl.X(-1248309860)
                r0.r_2.j(onClick, androidx.compose.foundation.layout.c_2.e(modifier, 40f), false, null, null, null, null,
                    e1.k_2.d(-1614075041, labelText(title), composerImpl), composerImpl, 805306416, 508)
                composerImpl.p(false)
            }
        }
    }

    /** The button's content: the label's title as text. */
    private fun labelText(title: String?): (Any?, Any?, Any?) -> Unit = { _, composer, _ ->
        r0.l9_2.b(title ?: "", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer as w0.l_2, 0, 0, 262142)
    }
}

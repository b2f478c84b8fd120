package app.editor

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.effects.EditorViewModel
import com.daldelin.blurface.R

/**
 * Items of the editor's lazy rows. 11-13: the three fixed items of the label row
 * (EditorDispatchHandler 7), for the selected label: 11 edits its text, 12 deletes it, 13 deselects
 * it, disabled while no label is selected. 16: the colour row's leading label (EffectRowContent).
 */
class LabelItemContent(
    val beforeAction: () -> Unit,
    val editor: EditorViewModel,
    val selector: Int,
) : (Any?, Any?, Any?) -> Any? {

    /** EffectRowContent's order: the editor first. */
    constructor(editor: EditorViewModel, beforeAction: () -> Unit, selector: Int) : this(beforeAction, editor, selector)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = if (selector == 16) {
            { Text(stringResource(R.string.common_color)) }
        } else {
            {
            val label = editor.textLabels.firstOrNull { it.id == editor.selectedLabelId }
            TextButton(
                onClick = {
                    beforeAction()
                    if (label != null) {
                        when (selector) {
                            11 -> editor.editLabel(label.labelText, label.id)
                            12 -> editor.deleteLabel(label.id)
                            else -> editor.selectLabel(null)
                        }
                    }
                },
                enabled = label != null,
            ) {
                Text(
                    stringResource(
                        when (selector) {
                            11 -> R.string.text_label_edit
                            12 -> R.string.text_label_delete
                            else -> R.string.text_label_deselect
                        }
                    )
                )
            }
            }
        }
        // Real Compose runs the content on the unwrapped composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Int) -> Unit).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}

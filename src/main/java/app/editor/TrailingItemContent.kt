/*
 * Draws one chip after the weight chips that shows and flips the italic flag of the label whose id
 * equals activeLabelName. The label is looked up again on each composition, so the chip follows
 * changes to textLabels or to the active name.
 */
package app.editor

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.effects.EditorViewModel

/**
 * The item after the font-weight chips (lazy item content: scope, composer, changed): an italic
 * toggle for the active label; the tap runs [action] first.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TrailingItemContent(
    @JvmField val viewModel: EditorViewModel,
    @JvmField val action: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // If no label matches the active name, italic is false. The chip then shows unselected,
        // and a tap runs action and then asks updateLabelItalic to set italic to true for that
        // name.
        val body: @Composable () -> Unit = {
            val active = viewModel.textLabels.firstOrNull { it.id == viewModel.activeLabelName }
            val italic = active?.italic == true
            FilterChip(
                selected = italic,
                onClick = {
                    (action as Function0<*>).invoke()
                    viewModel.updateLabelItalic(viewModel.activeLabelName, !italic)
                },
                label = { Text("I") },
                modifier = Modifier.padding(horizontal = 4.dp),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}

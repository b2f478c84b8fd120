/*
 * Draws one entry of an indexed list of labels. Each index maps to an (id, icon) pair in items,
 * and the entry is a 48 dp button. The button is filled with the secondary color when its id
 * equals selectedId and outlined otherwise. Its click handler is an ApplyEffectAction. The handler
 * is cached in the composer and rebuilt only when one of its inputs changes.
 */
package app.editor

import app.effects.EditorViewModel
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class LabelItemLambda(
    private val items: List<Pair<String, ImageVector>>,
    private val selectedId: String?,
    private val onSelect: () -> Unit,
    private val onChange: Function1<*, *>,
    private val viewModel: EditorViewModel,
    private val text1: String?, private val text2: String?,
    private val text3: String?, private val text4: String?,
    private val text5: String?, private val text6: String?,
    private val text7: String?, private val text8: String?,
    private val text9: String?,
) : (Any?, Int, Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, idx: Int, composer: Composer, changed: Int) {
        // Bits 1–2 (mask 6) describe scope and bits 4–5 (mask 0x30) describe idx. When the caller
        // left them empty, the composer's own comparison fills them in: 4 or 32 for changed, 2 or
        // 16 for unchanged.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(idx)) 32 else 16)
        }
        // The body is skipped only when the masked bits equal 146 (0x92). That means scope and idx
        // are reported unchanged, bit 7 is set and the force bit is clear. For example, dirty =
        // 0x92 skips, and dirty = 0x93 runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // idx must lie in 0 until items.size. Any other index throws.
            val pair = items[idx]
            composer.startReplaceGroup(-1593816038)
            val id = pair.first
            val icon = pair.second
            // A null selectedId never equals the non-null id, so no button is selected in that
            // case.
            val isSelected = selectedId == id

            composer.startReplaceGroup(1749703509)
            // Every input of the handler is compared by equality. A new but equal string keeps the
            // cached handler, while any differing value rebuilds it.
            val invalid = composer.changed(onSelect) or composer.changed(isSelected) or composer.changed(onChange) or
                composer.changedInstance(viewModel) or composer.changed(id) or composer.changed(text1) or
                composer.changed(text2) or composer.changed(text3) or composer.changed(text4) or
                composer.changed(text5) or composer.changed(text6) or composer.changed(text7) or
                composer.changed(text8) or composer.changed(text9)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // The nine texts are force-unwrapped, so building the handler throws a
                // NullPointerException if any of them is null.
                onClick = ApplyEffectAction(onSelect, isSelected, onChange as (String?) -> Unit, viewModel, id, text1!!, text2!!, text3!!, text4!!, text5!!, text6!!, text7!!, text8!!, text9!!)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()

            // Both kinds of button share the cached handler and the 48 dp height.
            // ButtonContentLambda receives kind 0 for the selected button and kind 1 for an
            // unselected one.
            if (isSelected) {
                composer.startReplaceGroup(-1592627003)
                val button: @Composable () -> Unit = {
                    Button(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier.height(48.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
                        content = ButtonContentLambda(icon, id, 0) as @Composable RowScope.() -> Unit,
                    )
                }
                (button as Function2<Composer, Int, Unit>).invoke(composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1592157353)
                val button: @Composable () -> Unit = {
                    OutlinedButton(
                        onClick = onClick as () -> Unit,
                        modifier = Modifier.height(48.dp),
                        content = ButtonContentLambda(icon, id, 1) as @Composable RowScope.() -> Unit,
                    )
                }
                (button as Function2<Composer, Int, Unit>).invoke(composer, 0)
                composer.endReplaceGroup()
            }
            // Closes the item group opened before the pair was read.
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

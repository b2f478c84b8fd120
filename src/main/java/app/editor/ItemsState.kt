package app.editor

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.effects.EditorViewModel

/**
 * A text label's colour swatch in the editor's colour row (lazy items content: scope, index,
 * composer, changed), as EffectRowContent lists them: [colors] holds boxed colours (the base three
 * or the palette, [index] 0 or 1), [current] is the label colour being edited. The swatch is
 * ColorSwatchItem's (32 circle, border 3 in primary when selected, else 1 in outline); a tap runs
 * [onSelect] and sets the selected label's background ([isBackground]) or text colour, as the
 * running colour row (EditorOptionPanels.colorOptionsPanel) does for its label targets.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ItemsState(
    @JvmField val colors: List<*>,
    @JvmField val onSelect: () -> Unit,
    @JvmField val isBackground: Boolean,
    @JvmField val editor: EditorViewModel,
    @JvmField val current: Long,
    @JvmField val index: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, position: Any?, composer: Any?, changed: Any?): Any? {
        val swatch = when (val c = colors[(position as Number).toInt()]) {
            is p1.p_2 -> c.real
            else -> c as Color
        }
        val body: @Composable () -> Unit = {
            val selected = swatch == Color(current.toULong())
            Box(
                Modifier
                    .size(32.dp)
                    .background(swatch, CircleShape)
                    .border(
                        if (selected) 3.dp else 1.dp,
                        if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                        CircleShape,
                    )
                    .clickable {
                        onSelect()
                        if (isBackground) editor.updateLabelBackgroundColor(swatch) else editor.updateLabelTextColor(swatch)
                    },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}

/*
 * Builds a lazy row. The first item is the picker button, which shares the picker state with its
 * caller. Then comes one swatch per color, and every swatch is compared against the same selected
 * color.
 */
package app.batch

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

// Row content: a color picker button followed by one swatch per color.
class PhotoRow(
    val colors: List<Color>,
    val selectedColor: Color,
    val accentColor: Color,
    val pickerState: MutableState<Boolean>,
    val tint: Color,
    val onSelect: (Color) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(row: LazyListScope) {
        row.item { PickColorItem(selectedColor, accentColor, pickerState, tint) }
        // There is one swatch per list entry, so duplicate colors give duplicate swatches. Tapping
        // any swatch passes its color to onSelect.
        row.items(colors) { color ->
            PhotoItem(color, selectedColor, onSelect)
        }
    }
}

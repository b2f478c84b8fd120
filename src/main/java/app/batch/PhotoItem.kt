/*
 * Draws one circular 40dp color swatch that passes its own color to the callback when tapped.
 * Whether it is selected is worked out on each recomposition from the selected color it is given.
 */
package app.batch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Color swatch; the selected one gets a thicker, stronger border.
@Composable
fun PhotoItem(
    color: Color,
    selectedColor: Color,
    onSelect: (Color) -> Unit,
) {
    // This is plain equality, so a swatch counts as selected only when the colors match exactly,
    // alpha included.
    val isSelected = color == selectedColor
    val borderWidth = if (isSelected) 3.dp else 1.dp
    val borderColor = if (isSelected) {
        MaterialTheme.colorScheme.onSurface
    } else {
        // Unselected swatches use the theme outline at 20% alpha, so their 1dp border stays faint.
        MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)
    }
    // The clip comes before the background and the click, so both the fill and the touch ripple
    // stay inside the circle. The border is then drawn on top with the same shape.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(color)
            .border(borderWidth, borderColor, CircleShape)
            .clickable { onSelect(color) }
    )
}

/*
 * Draws a titled row of round swatches from a fixed palette and reports a tapped colour through
 * the callback. The caller owns the current colour and must pass the new one back in for the ring
 * to move to it.
 */
package controls

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The colours a cover can take. */
private val CoverColors = listOf(Color.Black, Color.White, Color.Gray, Color.Red, Color.Blue, Color.Green, Color.Yellow)

/** A labelled row of colour swatches; the current colour is ringed, a tap picks another. */
@Composable
fun ColorSetting(label: String, color: Color, onColorChange: (Color) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Swatches are matched with == on Color values, so a colour outside the palette gives
            // every swatch the thin outline ring and none is marked current.
            for (swatch in CoverColors) {
                val ring = if (swatch == color) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                // The clip comes before the background so the fill is round. The border follows: 3
                // dp in the primary colour for the current swatch, 1 dp in the outline colour
                // otherwise. The clickable sits last, so the tap area is the clipped circle.
                Box(
                    Modifier.size(32.dp).clip(CircleShape).background(swatch)
                        .border(if (swatch == color) 3.dp else 1.dp, ring, CircleShape)
                        .clickable { onColorChange(swatch) }
                )
            }
        }
    }
}

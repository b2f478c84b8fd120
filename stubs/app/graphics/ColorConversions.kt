// Stand-in for androidx.compose.ui.graphics ColorKt.toArgb under the invented name
// app.graphics.ColorConversions: toArgb(packed colour) hands on to the real Color.toArgb.
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorConversions {
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
    fun toArgb(color: ULong): Int = Color(color).toArgb()
}

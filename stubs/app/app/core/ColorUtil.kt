// Stand-in for androidx.compose.ui.graphics ColorKt.toArgb under the invented name
// app.app.core.ColorUtil: toArgb(packed colour) hands on to the real Color.toArgb.
package app.app.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorUtil {
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}

// Stand-in for foundation's BorderStroke(width, color) as the shrunk code builds it (dc.cd_2.a(widthDp,
// colorLong)). Hands on to the REAL androidx.compose.foundation.BorderStroke.
@file:Suppress("ClassName")
package dc

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object cd_2 {
    @JvmStatic fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}

// Stand-ins for foundation border helpers: BorderStroke(width, color) as the shrunk code builds it (dc.cd_2.a(widthDp,
// colorLong)) and Modifier.border (dc.bd_2.a). Hand on to the REAL androidx.compose.foundation BorderStroke / border.
@file:Suppress("ClassName")
package dc

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object cd_2 {
    @JvmStatic fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}

/** the same Modifier.border(width dp, packed colour, shape) as app.ui.batch.bd_2.a */
@Suppress("ClassName")
object bd_2 {
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier?, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape?): i1.r_2 =
        app.ui.batch.bd_2.a(modifier, width, color, shape)
}

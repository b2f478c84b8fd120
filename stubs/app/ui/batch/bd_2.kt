// Stand-in for foundation's Modifier.border(width, color, shape) under the shrunk name
// app.ui.batch.bd_2.a (width in dp, colour as packed Color); hands on to the real border modifier.
package app.ui.batch

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Suppress("ClassName")
object bd_2 {
    @JvmStatic fun a(modifier: Modifier?, width: Float, color: Long, shape: Shape?): i1.r_2 =
        i1.r_2.wrap(i1.r_2.unwrap(modifier).border(width.dp, Color(color.toULong()), shape ?: RectangleShape))
}

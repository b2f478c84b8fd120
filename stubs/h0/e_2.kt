// Stand-in for foundation RoundedCornerShapeKt (shrunk h0.e_2): a(size) RoundedCornerShape(size.dp).
// Hands on to the real shapes.
package h0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

@Suppress("ClassName")
object e_2 {
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
    @JvmStatic fun a(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}

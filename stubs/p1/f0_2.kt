// Stand-in for the graphics helpers merged under shrunk p1.f0_2 (ColorKt, AndroidPaint, RectHelper,
// TransformOrigin, OutlineKt): c = Color(Int), d = Color(Long argb), z = toArgb, h = Paint() (as e7.u_2), B =
// android Rect.toComposeRect, x = Rect.toAndroidRect, i = TransformOrigin(x, y) packed, m = drawOutline.
// Hands on to the real androidx.compose.ui.graphics functions.
package p1

import android.graphics.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toAndroidRectF
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeRect

@Suppress("ClassName")
object f0_2 {
    @JvmStatic fun c(argb: Int): Long = p_2.toLong(Color(argb))
    @JvmStatic fun d(argb: Long): Long = p_2.toLong(Color(argb))
    @JvmStatic fun z(color: Long): Int = p_2.real(color).toArgb()
    @JvmStatic fun z(color: Color): Int = color.toArgb()
    @JvmStatic fun h(): e7.u_2 = e7.u_2()
    @JvmStatic fun B(rect: Rect): o1.c_2 = o1.c_2.of(rect.toComposeRect())
    @JvmStatic fun x(rect: Any): android.graphics.Rect = o1.c_2.unwrap(rect).toAndroidRect()
    @JvmStatic fun i(pivotX: Float, pivotY: Float): Long = d3.c_2.pack(pivotX, pivotY)
    @JvmStatic fun m(scope: DrawScope, outline: Outline, color: Long) = scope.drawOutline(outline, p_2.real(color))
}

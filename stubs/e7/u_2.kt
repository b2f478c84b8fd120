// Stand-in for ui-graphics' Paint as the shrunk code sets it (shrunk e7.u_2, what p1.f0_2.h() makes;
// served): the real Paint by delegation, T = style (PaintingStyle's int: 0 fill, 1 stroke),
// S = strokeWidth, L = color (packed Color).
@file:Suppress("ClassName")
package e7

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle

class u_2(real: Paint = Paint()) : Paint by real {
    fun T(style: Int) { this.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill }
    fun S(width: Float) { strokeWidth = width }
    fun L(color: Long) { this.color = Color(color.toULong()) }
}

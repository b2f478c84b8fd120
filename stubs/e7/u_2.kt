// Stand-in for ui-graphics' Paint as the shrunk code sets it (shrunk e7.u_2, what p1.f0_2.h() makes;
// served): the real Paint by delegation, T = style (PaintingStyle's int: 0 fill, 1 stroke),
// S = strokeWidth, L = color (packed Color), y = the platform paint, A / M = colorFilter (a p1.j),
// x / K = blendMode (BlendMode's int), C / Q = strokeCap, D / R = strokeJoin (their ints),
// B / O = pathEffect, N = filterQuality (its int).
@file:Suppress("ClassName")
package e7

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

class u_2(real: Paint = Paint()) : Paint by real {
    fun T(style: Int) { this.style = if (style == 1) PaintingStyle.Stroke else PaintingStyle.Fill }
    fun S(width: Float) { strokeWidth = width }
    fun L(color: Long) { this.color = Color(color.toULong()) }
    val y: Any get() = asFrameworkPaint()
    val A: p1.j? get() = p1.j.wrap(colorFilter)
    fun M(filter: p1.j?) { colorFilter = filter }
    val x: Int get() = blendModes.indexOf(blendMode)
    fun K(mode: Int) { blendMode = blendModes[mode] }
    fun C(): Int = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).indexOf(strokeCap)
    fun Q(cap: Int) { strokeCap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap] }
    fun D(): Int = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel).indexOf(strokeJoin)
    fun R(join: Int) { strokeJoin = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join] }
    val B: PathEffect? get() = pathEffect
    fun O(effect: PathEffect?) { pathEffect = effect }
    fun N(quality: Int) { filterQuality = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[quality] }

    private companion object {
        /** BlendMode's values in the order of their ints */
        val blendModes = with(BlendMode) {
            listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus,
                Modulate, Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference,
                Exclusion, Multiply, Hue, Saturation, Color, Luminosity)
        }
    }
}

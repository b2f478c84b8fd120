// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (shrunk r1.d_2): a real DrawScope
// (delegation) with the shrunk members d = size (packed), f0 = Dp.toPx, and the static $default
// drawing helpers (masks as the library's): b0 drawRect(color), d0 drawRect(brush), H drawRoundRect,
// W drawCircle, i0 drawLine. r1.h_2 = Stroke (synthetic default constructor).
package r1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

@Suppress("ClassName")
interface d_2 : DrawScope {
    fun d(): Long = size.packedValue
    fun f0(dp: Float): Float = dp.dp.toPx()
    fun f0(dp: Int): Float = dp.dp.toPx()
    /** drawContext (a view: size, canvas, transform) */
    val x: i5.k_2 get() = i5.k_2(drawContext)
    fun h0(): i5.k_2 = x
    /** center (packed Offset) */
    fun o0(): Long = center.packedValue

    companion object {
        @JvmStatic fun wrap(s: DrawScope): d_2 = s as? d_2 ?: DrawScopeRef(s)

        private fun off(v: Long) = Offset(java.lang.Float.intBitsToFloat((v shr 32).toInt()), java.lang.Float.intBitsToFloat(v.toInt()))
        private fun sz(v: Long) = Size(java.lang.Float.intBitsToFloat((v shr 32).toInt()), java.lang.Float.intBitsToFloat(v.toInt()))
        private fun style(s: Any?): DrawStyle = s as DrawStyle? ?: Fill

        /** drawRect(color, topLeft, size, style = style) */
        @JvmStatic fun b0(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: Any?, mask: Int) {
            // When bit 4 is set this stub uses the whole scope size, unlike the library's
            // drawRect, whose default size is the scope size less topLeft: with topLeft (10, 10)
            // in a 100×100 scope the library draws 90×90, but this stub draws 100×100, which runs
            // past the edge. No alpha is taken here, so the rect is always drawn at full alpha.
            scope.drawRect(p1.p_2.real(color), if (mask and 2 != 0) Offset.Zero else off(topLeft),
                if (mask and 4 != 0) scope.size else sz(size), style = if (mask and 16 != 0) Fill else style(style))
        }

        /** drawRect(brush, topLeft, size, alpha, style) */
        @JvmStatic fun d0(scope: DrawScope, brush: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            // As in b0, a defaulted size is the whole scope size, not the library's scope size
            // less topLeft.
            scope.drawRect(p1.l0_2.unwrap(brush)!!, if (mask and 2 != 0) Offset.Zero else off(topLeft),
                if (mask and 4 != 0) scope.size else sz(size), if (mask and 8 != 0) 1f else alpha,
                if (mask and 16 != 0) Fill else style(style))
        }

        /** drawRoundRect(color, topLeft, size, cornerRadius, style) */
        @JvmStatic fun H(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
            // As in b0, a defaulted size is the whole scope size, not the library's scope size
            // less topLeft.
            scope.drawRoundRect(p1.p_2.real(color), if (mask and 2 != 0) Offset.Zero else off(topLeft),
                if (mask and 4 != 0) scope.size else sz(size),
                if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(java.lang.Float.intBitsToFloat((cornerRadius shr 32).toInt()), java.lang.Float.intBitsToFloat(cornerRadius.toInt())),
                if (mask and 16 != 0) Fill else style(style))
        }

        /** drawCircle(color, radius, center, style) */
        @JvmStatic fun W(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
            scope.drawCircle(p1.p_2.real(color), if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
                if (mask and 4 != 0) scope.center else off(center), style = if (mask and 16 != 0) Fill else style(style))
        }

        /** drawLine(color, start, end, strokeWidth, cap, alpha = alpha) */
        @JvmStatic fun i0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, mask: Int) {
            scope.drawLine(p1.p_2.real(color), off(start), off(end), if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
                if (mask and 16 != 0) StrokeCap.Butt else capOf(cap), alpha = if (mask and 64 != 0) 1f else alpha)
        }

        @JvmStatic fun capOf(cap: Int): StrokeCap = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
        @JvmStatic fun joinOf(join: Int): StrokeJoin = when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }
    }
}

class DrawScopeRef(@JvmField val real: DrawScope) : d_2, DrawScope by real

/** Stroke(width, miter, cap, join, pathEffect) through its synthetic default constructor */
@Suppress("FunctionName")
fun h_2(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int): Stroke = Stroke(
    if (mask and 1 != 0) 0f else width,
    if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    if (mask and 4 != 0) Stroke.DefaultCap else d_2.capOf(cap),
    if (mask and 8 != 0) Stroke.DefaultJoin else d_2.joinOf(join),
    if (mask and 16 != 0) null else pathEffect as PathEffect?,
)

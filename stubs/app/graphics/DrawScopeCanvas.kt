// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the twin name
// app.graphics.DrawScopeCanvas: a real DrawScope (delegation) with toPx(dp) and the static
// drawImage/drawRect/drawLine/drawOval default-argument helpers (packed Offset/Size longs, packed
// Color longs), handing on to the real DrawScope draws.
package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

interface DrawScopeCanvas : DrawScope {
    /** Density.toPx(Dp) */
    fun toPx(dp: Float): Float = Dp(dp).toPx()

    /** drawContext as a view (size(), canvas(), transform) */
    fun drawContext(): i5.k_2 = i5.k_2(drawContext)

    companion object {
        @JvmStatic fun wrap(s: DrawScope): DrawScopeCanvas = s as? DrawScopeCanvas ?: DrawScopeRef(s)
        private fun off(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))
        private fun size(p: Long) = Size(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))
        private fun color(c: Long) = Color(c.toULong())
        private fun style(s: Any?): DrawStyle = s as? DrawStyle ?: Fill

        // The mask is ignored and only topLeft and colorFilter are forwarded, so alpha, style and
        // blend mode always keep DrawScope's defaults.
        @JvmStatic fun drawImage(scope: DrawScope, image: Any, topLeft: Long, colorFilter: Any?, mask: Int) =
            scope.drawImage(image as ImageBitmap, off(topLeft), colorFilter = colorFilter as? androidx.compose.ui.graphics.ColorFilter)

        @JvmStatic fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            scope.drawRect(color(color), off(topLeft), size(size), if (mask and 8 != 0) 1f else alpha, style(style))

        @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, mask: Int) =
            scope.drawLine(color(color), off(start), off(end), strokeWidth,
                when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }, alpha = if (mask and 64 != 0) 1f else alpha)

        // The mask is ignored and no alpha is taken, so the oval is always drawn at DrawScope's
        // default alpha of 1.
        @JvmStatic fun drawOval(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: Any?, mask: Int) =
            scope.drawOval(color(color), off(topLeft), size(size), style = style(style))
    }
}

class DrawScopeRef(@JvmField val real: DrawScope) : DrawScopeCanvas, DrawScope by real

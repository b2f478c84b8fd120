// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (shrunk r1.b_2), the draw scope
// under a LayoutNodeDrawScope (g2.i0_2.w): d() = its size (packed), x = its draw context (i5.k_2, a
// field Java reads), w = its draw params (w.c the canvas: t = drawLine), z = its cached stroke paint.
// A view of the REAL draw scope.
@file:Suppress("ClassName")
package r1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope

class b_2(@JvmField val real: DrawScope) {
    @JvmField val x: i5.k_2 = i5.k_2(real.drawContext)
    val w: Params get() = Params(real.drawContext.canvas)
    @JvmField var z: e7.u_2? = null
    fun d(): Long = real.size.packedValue

    /** the draw params: c = the canvas */
    class Params(canvas: Canvas) {
        @JvmField val c: CanvasLines = CanvasLines(canvas)
    }

    /** the canvas as the shrunk code draws on it: t(start, end, paint) = drawLine, both ends packed Offsets */
    class CanvasLines(@JvmField val real: Canvas) {
        fun t(start: Long, end: Long, paint: androidx.compose.ui.graphics.Paint) = real.drawLine(Offset(start), Offset(end), paint)
    }
}

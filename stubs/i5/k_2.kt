// Stand-in for the DrawScope's DrawContext (shrunk i5.k_2): a view of the real one; B = size
// (packed), P(size) sets it, v() = the canvas (i5.CanvasRef: g save, s restore, q clipRect), x = its
// transform (ue.c_2).
@file:Suppress("ClassName")
package i5

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext

class k_2(@JvmField val real: DrawContext) {
    @JvmField val x: ue.c_2 = ue.c_2(this)

    fun B(): Long = real.size.packedValue
    fun P(size: Long) { real.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())) }
    fun v(): CanvasRef = CanvasRef(real.canvas)

    // the readable names (app.graphics.canvas.CanvasWrapper)
    fun size(): Long = B()
    fun canvas(): CanvasRef = v()
    val transform: ue.c_2 get() = x
}

class CanvasRef(@JvmField val real: Canvas) {
    fun g() = real.save()
    fun s() = real.restore()
    fun save() = g()
    /** clipPath(path, clipOp: 0 Difference, 1 Intersect), the path an app.paint.PathRef */
    fun clipPath(path: app.paint.PathRef, op: Int) = real.clipPath(path.real, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
    /** clipRect(left, top, right, bottom, clipOp: 0 Difference, 1 Intersect) */
    fun q(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
        real.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
}

// Stand-in for androidx.compose.ui.graphics.painter.Painter (shrunk t1.b_2): a real Painter whose
// members hand on to the shrunk ones subclasses override (c applyAlpha, e applyColorFilter (a p1.j),
// h intrinsicSize packed, i onDraw (the scope as a g2.i0_2)); g(scope, size, alpha, colorFilter) =
// the real draw. wrap(painter) gives a library-made painter this type.
package t1

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

@Suppress("ClassName")
abstract class b_2 : Painter() {
    open fun c(alpha: Float) {}
    open fun e(colorFilter: p1.j?) {}
    abstract fun h(): Long
    abstract fun i(drawScope: g2.i0_2)
    fun g(drawScope: Any?, size: Long, alpha: Float, colorFilter: p1.j?) = (drawScope as DrawScope).draw(Size(size), alpha, colorFilter)

    override val intrinsicSize: Size get() = Size(h())
    override fun DrawScope.onDraw() { i(g2.i0_2.of(this)) }
    override fun applyAlpha(alpha: Float): Boolean { c(alpha); return true }
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean { e(p1.j.wrap(colorFilter)); return true }

    companion object {
        @JvmStatic fun wrap(p: Painter): b_2 = p as? b_2 ?: PainterRef(p)
        @JvmStatic fun unwrap(p: Any?): Painter? = if (p is PainterRef) p.real else p as Painter?
    }
}

/** a library-made painter seen as a t1.b_2: draws the real one */
class PainterRef(@JvmField val real: Painter) : b_2() {
    private var alpha = 1f
    private var filter: ColorFilter? = null
    override fun c(alpha: Float) { this.alpha = alpha }
    override fun e(colorFilter: p1.j?) { filter = colorFilter }
    override fun h(): Long = real.intrinsicSize.packedValue
    override fun i(drawScope: g2.i0_2) {
        with(real) { drawScope.draw(drawScope.size, alpha, filter) }
    }
    override fun equals(other: Any?) = other is PainterRef && other.real == real
    override fun hashCode() = real.hashCode()
}

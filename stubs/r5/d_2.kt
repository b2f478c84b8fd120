// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (shrunk r5.d_2; members named in the
// library's alphabetical order): f close, g curveTo, h curveToRelative, k horizontalLineToRelative,
// l lineTo, m lineToRelative, n moveTo, o reflectiveCurveTo, p reflectiveCurveToRelative, q
// verticalLineTo, r verticalLineToRelative; a = the nodes list (filled as the path is built).
package r5

import androidx.compose.ui.graphics.vector.PathBuilder

@Suppress("ClassName", "UNUSED_PARAMETER")
class d_2(marker: Int) {
    private val real = PathBuilder()
    @JvmField val a: List<*> = real.nodes

    fun f() { real.close() }
    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun k(dx: Float) { real.horizontalLineToRelative(dx) }
    fun l(x: Float, y: Float) { real.lineTo(x, y) }
    fun m(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun n(x: Float, y: Float) { real.moveTo(x, y) }
    fun o(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun q(y: Float) { real.verticalLineTo(y) }
    fun r(dy: Float) { real.verticalLineToRelative(dy) }

    // the readable names (app.graphics.path.IconPathBuilder)
    val nodes: List<*> get() = a
    fun close() = f()
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = g(x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = h(dx1, dy1, dx2, dy2, dx3, dy3)
    fun horizontalLineTo(x: Float) { real.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) = k(dx)
    fun lineTo(x: Float, y: Float) = l(x, y)
    fun moveTo(x: Float, y: Float) = n(x, y)
    fun verticalLineTo(y: Float) = q(y)
    fun verticalLineToRelative(dy: Float) = r(dy)
}

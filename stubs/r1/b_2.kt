// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope (shrunk r1.b_2), the draw scope
// under a LayoutNodeDrawScope (g2.i0_2.w): d() = its size (packed), x = its draw context (i5.k_2, a
// field Java reads). A view of the REAL draw scope.
@file:Suppress("ClassName")
package r1

import androidx.compose.ui.graphics.drawscope.DrawScope

class b_2(@JvmField val real: DrawScope) {
    @JvmField val x: i5.k_2 = i5.k_2(real.drawContext)
    fun d(): Long = real.size.packedValue
}

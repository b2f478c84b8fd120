// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope as the shrunk
// LayoutNodeDrawScope class (g2.i0_2; the real class is internal to ui): a real ContentDrawScope
// (delegation) with the r1.d_2 members; w = the canvas draw scope beneath (r1.b_2: size d(), draw
// context x; a field, as Java reads it), b() = drawContent(). of(scope) gives a painter's draw scope
// this type (a plain DrawScope has no content to draw).
@file:Suppress("ClassName")
package g2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

abstract class i0_2(scope: DrawScope) : ContentDrawScope, r1.d_2 {
    @JvmField val w: r1.b_2 = r1.b_2(scope)
    fun b() = drawContent()

    companion object {
        @JvmStatic fun wrap(s: ContentDrawScope): i0_2 = s as? i0_2 ?: ContentDrawScopeRef(s)
        @JvmStatic fun of(s: DrawScope): i0_2 = s as? i0_2 ?: if (s is ContentDrawScope) ContentDrawScopeRef(s) else DrawScopeOnly(s)
    }
}

class ContentDrawScopeRef(@JvmField val real: ContentDrawScope) : i0_2(real), ContentDrawScope by real

class DrawScopeOnly(@JvmField val real: DrawScope) : i0_2(real), DrawScope by real {
    override fun drawContent() {}
}

// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope (shrunk g2.i0_2): the real
// interface with the r1.d_2 members; w = the draw scope itself, b() = drawContent().
@file:Suppress("ClassName")
package g2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface i0_2 : ContentDrawScope, r1.d_2 {
    val w: r1.d_2 get() = this
    fun b() = drawContent()

    companion object {
        @JvmStatic fun wrap(s: ContentDrawScope): i0_2 = s as? i0_2 ?: ContentDrawScopeRef(s)
    }
}

class ContentDrawScopeRef(@JvmField val real: ContentDrawScope) : i0_2, ContentDrawScope by real

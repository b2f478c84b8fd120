// Stand-in for androidx.compose.ui.draw.CacheDrawScope (shrunk m1.c_2): a view of the real scope, a
// Density by delegation; w = its size and layout direction (w.d() the Size), b(block) = onDrawBehind.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package m1

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class c_2(@JvmField val real: CacheDrawScope) : Density by real {
    @JvmField val w: Sizes = Sizes()

    inner class Sizes {
        fun d(): Size = real.size
        val layoutDirection: LayoutDirection get() = real.layoutDirection
    }

    fun b(block: Any?): DrawResult = real.onDrawBehind(block as DrawScope.() -> Unit)
}

// Stand-in for the graphics-layer modifier helper merged under shrunk
// androidx.compose.ui.graphics.a_2: a = Modifier.graphicsLayer(block); the block is called with the
// GraphicsLayerScope as p1.g0_2.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

@Suppress("ClassName", "UNCHECKED_CAST")
object a_2 {
    @JvmStatic fun a(modifier: Modifier, block: Any): i1.r_2 {
        val b = block as Function1<Any?, Any?>
        return i1.r_2.wrap(i1.r_2.unwrap(modifier).graphicsLayer { b.invoke(p1.g0_2.wrap(this)) })
    }
}

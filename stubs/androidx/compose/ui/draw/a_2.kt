// Stand-in for the draw modifier helpers merged under shrunk androidx.compose.ui.draw.a_2:
// c = Modifier.drawBehind(onDraw); the block is called with the DrawScope as r1.d_2; b =
// Modifier.drawWithContent(onDraw), the block called with the real ContentDrawScope.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent

@Suppress("ClassName", "UNCHECKED_CAST")
object a_2 {
    @JvmStatic fun c(modifier: Modifier, onDraw: Any): i1.r_2 {
        val block = onDraw as Function1<Any?, Any?>
        return i1.r_2.wrap(i1.r_2.unwrap(modifier).drawBehind { block.invoke(r1.d_2.wrap(this)) })
    }

    @JvmStatic fun b(modifier: Modifier, onDraw: Any): i1.r_2 {
        val block = onDraw as Function1<Any?, Any?>
        return i1.r_2.wrap(i1.r_2.unwrap(modifier).drawWithContent { block.invoke(this) })
    }
}

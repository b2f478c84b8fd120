// Stand-in for foundation's Canvas(modifier, onDraw) (shrunk dc.ed_2.a; served): the real Canvas; the
// draw block gets the DrawScope as r1.d_2.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package dc

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ed_2 {
    @JvmStatic fun a(modifier: androidx.compose.ui.Modifier, onDraw: Any, composer: Any?, changed: Int) {
        val draw = onDraw as Function1<Any?, Any?>
        val body: @Composable () -> Unit = { Canvas(i1.r_2.unwrap(modifier)) { draw(r1.d_2.wrap(this)) } }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}

// Stand-ins under readable names in app.core: ComposePainters.get / getPainter(composer, id) = painterResource(id)
// (the real painter), ModifierClips.clip(modifier, shape) = Modifier.clip (cc.ba.a).
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ComposePainters {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun get(composer: Any?, id: Int): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        // The changed flags passed to the composable lambda are always 0, whatever the caller's
        // composer state.
        return (read as Function2<Composer, Int, Painter>).invoke(w0.o_2.unwrap(composer), 0)
    }

    @JvmStatic fun getPainter(composer: Any?, id: Int): Painter = get(composer, id)
}

object ModifierClips {
    @JvmStatic fun clip(modifier: Any?, shape: Shape): i1.r_2 = cc.ba.a(modifier as androidx.compose.ui.Modifier?, shape)
}

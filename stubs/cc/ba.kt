// Stand-in for Modifier.clip(shape) (shrunk cc.ba.a; app.core.ba is the same). Hands on to the real
// clip modifier.
package cc

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ba {
    @JvmStatic fun a(modifier: Modifier?, shape: Shape): i1.r_2 = i1.r_2.wrap(i1.r_2.unwrap(modifier).clip(shape))
}

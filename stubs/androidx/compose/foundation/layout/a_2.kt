// Stand-in for foundation PaddingKt helpers (shrunk androidx.compose.foundation.layout.a_2), Dp as
// Float: i padding(PaddingValues), j padding(all), k padding(horizontal, vertical), l padding$default
// (horizontal, vertical, mask), m padding$default(start, top, end, bottom, mask), n height(IntrinsicSize).
// Hand on to the real modifiers; results are i1.r_2 views.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import i1.r_2

@Suppress("ClassName")
object a_2 {
    private fun u(m: Modifier?): Modifier = r_2.unwrap(m)
    private fun w(m: Modifier): r_2 = r_2.wrap(m)
    private fun v(value: Float, mask: Int, i: Int): Float = if ((mask and (1 shl i)) != 0) 0f else value

    @JvmStatic fun i(m: Modifier?, padding: PaddingValues): r_2 = w(u(m).padding(padding))
    @JvmStatic fun j(m: Modifier?, all: Float): r_2 = w(u(m).padding(all.dp))
    @JvmStatic fun j(m: Modifier?, all: Int): r_2 = j(m, all.toFloat())
    @JvmStatic fun k(m: Modifier?, horizontal: Float, vertical: Float): r_2 = w(u(m).padding(horizontal.dp, vertical.dp))
    @JvmStatic fun k(m: Modifier?, horizontal: Int, vertical: Int): r_2 = k(m, horizontal.toFloat(), vertical.toFloat())
    @JvmStatic fun l(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): r_2 =
        w(u(m).padding(v(horizontal, mask, 0).dp, v(vertical, mask, 1).dp))
    @JvmStatic fun m(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): r_2 =
        w(u(m).padding(v(start, mask, 0).dp, v(top, mask, 1).dp, v(end, mask, 2).dp, v(bottom, mask, 3).dp))
    @JvmStatic fun n(m: Modifier?, size: IntrinsicSize): r_2 = w(u(m).height(size))
    /** Modifier.height(IntrinsicSize.Min), folded to a call without arguments */
    @JvmStatic fun g(): r_2 = w(Modifier.height(IntrinsicSize.Min))
}

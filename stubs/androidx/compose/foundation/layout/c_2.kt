// Stand-in for foundation SizeKt helpers (shrunk androidx.compose.foundation.layout.c_2). Fields:
// a fillMaxWidth(), b fillMaxHeight(), c fillMaxSize(). Functions (Dp as Float): a defaultMinSize,
// b defaultMinSize$default, e height, f heightIn, j size, m sizeIn$default (maxHeight dropped),
// n width, o widthIn$default, p wrapContentHeight(), q wrapContentSize$default. Hand on to the real
// modifiers; results are i1.r_2 views.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import i1.r_2

@Suppress("ClassName")
object c_2 {
    private fun u(m: Modifier?): Modifier = r_2.unwrap(m)
    private fun w(m: Modifier): r_2 = r_2.wrap(m)
    private fun bit(mask: Int, i: Int) = (mask and (1 shl i)) != 0

    @JvmField val a: r_2 = w(Modifier.fillMaxWidth())
    @JvmField val b: r_2 = w(Modifier.fillMaxHeight())
    @JvmField val c: r_2 = w(Modifier.fillMaxSize())

    @JvmStatic fun a(m: Modifier?, minWidth: Float, minHeight: Float): r_2 = w(u(m).defaultMinSize(minWidth.dp, minHeight.dp))
    @JvmStatic fun b(m: Modifier?, minWidth: Float, minHeight: Float, mask: Int): r_2 =
        w(u(m).defaultMinSize(if (bit(mask, 0)) Dp.Unspecified else minWidth.dp, if (bit(mask, 1)) Dp.Unspecified else minHeight.dp))
    @JvmStatic fun e(m: Modifier?, height: Float): r_2 = w(u(m).height(height.dp))
    @JvmStatic fun e(m: Modifier?, height: Int): r_2 = e(m, height.toFloat())
    @JvmStatic fun f(m: Modifier?, min: Float, max: Float): r_2 = w(u(m).heightIn(Dp(min), Dp(max)))
    @JvmStatic fun j(m: Modifier?, size: Float): r_2 = w(u(m).size(size.dp))
    @JvmStatic fun j(m: Modifier?, size: Int): r_2 = j(m, size.toFloat())
    @JvmStatic fun m(m: Modifier?, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): r_2 = w(
        u(m).sizeIn(
            if (bit(mask, 0)) Dp.Unspecified else minWidth.dp, if (bit(mask, 1)) Dp.Unspecified else minHeight.dp,
            if (bit(mask, 2)) Dp.Unspecified else maxWidth.dp, Dp.Unspecified,
        )
    )
    @JvmStatic fun n(m: Modifier?, width: Float): r_2 = w(u(m).width(width.dp))
    @JvmStatic fun n(m: Modifier?, width: Int): r_2 = n(m, width.toFloat())
    @JvmStatic fun o(m: Modifier?, min: Float, max: Float, mask: Int): r_2 =
        w(u(m).widthIn(if (bit(mask, 0)) Dp.Unspecified else min.dp, if (bit(mask, 1)) Dp.Unspecified else max.dp))
    @JvmStatic fun p(m: Modifier?): r_2 = w(u(m).wrapContentHeight())
    @JvmStatic fun q(m: Modifier?, mask: Int): r_2 = w(u(m).wrapContentSize())
}

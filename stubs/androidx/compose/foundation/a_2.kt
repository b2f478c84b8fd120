// Stand-in for foundation modifiers merged as androidx.compose.foundation.a_2: a background(brush,
// shape), b background(color, shape), f clickable$default(mask, modifier, onClickLabel, onClick,
// enabled) (mask 7: enabled, onClickLabel and role default). Hand on to the real modifiers.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import i1.r_2

@Suppress("ClassName", "UNCHECKED_CAST")
object a_2 {
    @JvmStatic fun a(m: Modifier?, brush: Brush, shape: Shape?): r_2 =
        r_2.wrap(r_2.unwrap(m).background(brush, shape ?: RectangleShape))

    @JvmStatic fun b(m: Modifier?, color: Long, shape: Shape?): r_2 =
        r_2.wrap(r_2.unwrap(m).background(Color(color.toULong()), shape ?: RectangleShape))

    @JvmStatic fun f(mask: Int, m: Modifier?, onClickLabel: String?, onClick: Any?, enabled: Boolean): r_2 {
        val click = onClick as Function0<Any?>
        return r_2.wrap(
            r_2.unwrap(m).clickable(enabled = (mask and 1) != 0 || enabled, onClickLabel = onClickLabel) { click.invoke() }
        )
    }
}

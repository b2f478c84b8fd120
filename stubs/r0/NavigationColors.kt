// Stand-ins for material3's NavigationBarItemColors (shrunk r0.v3_2; a selectedIconColor, d
// unselectedIconColor, as packed colour longs) and LocalContentColor (shrunk r0.l1_2.a; a(color) =
// its `provides`, the colour a boxed p1.p_2 or a real Color). Hand on to the real ones.
@file:Suppress("ClassName")
package r0

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

class v3_2(@JvmField val real: NavigationBarItemColors) {
    val a: Long get() = real.selectedIconColor.value.toLong()
    val d: Long get() = real.unselectedIconColor.value.toLong()
    override fun equals(other: Any?) = other is v3_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

object l1_2 {
    @JvmField val a = ContentColor

    object ContentColor {
        @JvmStatic fun a(color: Any?): ProvidedValue<Color> = LocalContentColor provides when (color) {
            is Color -> color
            is p1.p_2 -> Color(color.a.toULong())
            else -> Color((color as Number).toLong().toULong())
        }
    }
}

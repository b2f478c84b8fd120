@file:Suppress("ClassName")
package hg

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The app theme's background: colour and tonal elevation (Unspecified when not set). Callers build
 * the all-defaults value as b_2(3, 0L): the defaults mask of the two fields and an unused value.
 */
class b_2(val color: Color = Color.Unspecified, val tonalElevation: Dp = Dp.Unspecified) {
    @Suppress("UNUSED_PARAMETER")
    constructor(defaultsMask: Int, unused: Long) : this()

    override fun equals(other: Any?) = other is b_2 && color == other.color && tonalElevation == other.tonalElevation
    override fun hashCode() = color.hashCode() * 31 + tonalElevation.hashCode()
}

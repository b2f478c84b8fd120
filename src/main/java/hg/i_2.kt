@file:Suppress("ClassName")
package hg

import androidx.compose.ui.graphics.Color

/**
 * The app theme's icon tint (Unspecified when not set). Callers build the default value as
 * i_2(null), the null being the unused default-constructor marker.
 */
class i_2(val iconTint: Color = Color.Unspecified) {
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Any?) : this()

    override fun equals(other: Any?) = other is i_2 && iconTint == other.iconTint
    override fun hashCode() = iconTint.hashCode()
}

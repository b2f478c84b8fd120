@file:Suppress("ClassName")
package hg

import androidx.compose.ui.graphics.Color

/**
 * The app theme's gradient colours (top, bottom and container colour of the gradient background);
 * Color.Unspecified means "not drawn". Callers build the all-defaults value as d_2(7, 0L): the
 * defaults mask of the three colours and an unused colour.
 */
class d_2(val top: Color = Color.Unspecified, val bottom: Color = Color.Unspecified, val container: Color = Color.Unspecified) {
    @Suppress("UNUSED_PARAMETER")
    constructor(defaultsMask: Int, unused: Long) : this()

    override fun equals(other: Any?) =
        other is d_2 && top == other.top && bottom == other.bottom && container == other.container
    override fun hashCode() = (top.hashCode() * 31 + bottom.hashCode()) * 31 + container.hashCode()
}

// Stand-in for androidx.compose.ui.Alignment (shrunk i1.d_2): a real Alignment (delegation to the
// library's), so one object serves project code (Java names it) and real layouts.
package i1

import androidx.compose.ui.Alignment

@Suppress("ClassName")
interface d_2 : Alignment {
    /** Alignment.Horizontal.align(size, space, layoutDirection): the horizontal part of this alignment */
    fun a(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int =
        align(androidx.compose.ui.unit.IntSize(size, 0), androidx.compose.ui.unit.IntSize(space, 0), layoutDirection).x

    companion object {
        @JvmStatic fun wrap(a: Alignment): d_2 = a as? d_2 ?: AlignmentRef(a)
        @JvmStatic fun unwrap(a: Any?): Alignment? = if (a is AlignmentRef) a.real else a as Alignment?
    }
}

class AlignmentRef(@JvmField val real: Alignment) : d_2, Alignment by real {
    override fun equals(other: Any?) = (if (other is AlignmentRef) other.real else other) == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}

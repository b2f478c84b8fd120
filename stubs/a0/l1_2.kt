// Stand-in for androidx.compose.foundation.layout.PaddingValues (shrunk a0.l1_2): an interface
// extending the real one; wrap() gives a delegating view of a real PaddingValues (equals/hashCode
// follow it), so one object serves both sides.
package a0

import androidx.compose.foundation.layout.PaddingValues

@Suppress("ClassName")
interface l1_2 : PaddingValues {
    /** calculateRightPadding (Dp as Float) */
    fun a(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float = calculateRightPadding(layoutDirection).value
    /** calculateLeftPadding (Dp as Float) */
    fun b(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

    companion object {
        @JvmStatic fun wrap(p: PaddingValues): l1_2 = p as? l1_2 ?: PaddingValuesRef(p)
    }
}

class PaddingValuesRef(@JvmField val real: PaddingValues) : l1_2, PaddingValues by real {
    override fun equals(other: Any?) = other is PaddingValuesRef && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()
}

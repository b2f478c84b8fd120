// Stand-in for androidx.compose.ui.unit.Density (shrunk d3.c_2): a real Density (delegation) with the
// shrunk members o = Size.toDpSize() (packed DpSize), Q = Int.toDp() (value), f0 = Dp.toPx(). h2.m1_2.h (LocalDensity) hands out these.
package d3

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

@Suppress("ClassName")
interface c_2 : Density {
    /** Size(packed).toDpSize(), packed */
    fun o(size: Long): Long = Size(size).toDpSize().let { pack(it.width.value, it.height.value) }

    /** Dp(value).toPx() */
    fun f0(dp: Float): Float = dp.dp.toPx()

    /** Int.toDp(), its value */
    fun Q(px: Int): Float = px.toDp().value

    companion object {
        @JvmStatic fun pack(x: Float, y: Float): Long =
            (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        @JvmStatic fun wrap(d: Any?): c_2? = when (d) {
            null -> null
            is c_2 -> d
            else -> DensityRef(d as Density)
        }
    }
}

class DensityRef(@JvmField val real: Density) : c_2, Density by real {
    override fun equals(other: Any?) = other is DensityRef && other.real == real
    override fun hashCode() = real.hashCode()
}

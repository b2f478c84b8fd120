// Stand-ins for the androidx.compose.ui.unit value classes, boxed with the static helpers callers
// use: d3.f_2 = Dp (field a = value), l_2 = IntSize (a = packed; static a = equals, b = toString),
// h_2 = DpSize helpers (a = height, b = width), o_2 = TextUnit helpers (b = type, c = value),
// p_2 = TextUnitType helpers (a = equals), q_2 = Velocity helpers (b = x, c = y). Hand on to the
// real unit classes.
package d3

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

@Suppress("ClassName")
class f_2(@JvmField val a: Float) {
    val real: Dp get() = Dp(a)
    override fun equals(other: Any?) = other is f_2 && other.a.compareTo(a) == 0
    override fun hashCode() = a.hashCode()
    override fun toString() = real.toString()
}

@Suppress("ClassName")
class l_2(@JvmField val a: Long) {
    val packed: Long get() = a
    override fun equals(other: Any?) = other is l_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = b(a)

    companion object {
        @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
        @JvmStatic fun b(size: Long): String = IntSize((size shr 32).toInt(), size.toInt()).toString()
    }
}

@Suppress("ClassName")
object h_2 {
    @JvmStatic fun a(dpSize: Long): Float = java.lang.Float.intBitsToFloat(dpSize.toInt())
    @JvmStatic fun b(dpSize: Long): Float = java.lang.Float.intBitsToFloat((dpSize shr 32).toInt())
}

@Suppress("ClassName")
object o_2 {
    /** TextUnit.type (packed TextUnitType) */
    @JvmStatic fun b(textUnit: Long): Long = textUnit and 0xFF00000000L
    /** TextUnit.value */
    @JvmStatic fun c(textUnit: Long): Float = java.lang.Float.intBitsToFloat(textUnit.toInt())
}

@Suppress("ClassName")
object p_2 {
    @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
}

@Suppress("ClassName")
object q_2 {
    @JvmStatic fun b(velocity: Long): Float = java.lang.Float.intBitsToFloat((velocity shr 32).toInt())
    @JvmStatic fun c(velocity: Long): Float = java.lang.Float.intBitsToFloat(velocity.toInt())
}

// kotlin.ranges coerceIn for Int (the shrunk code's numbers.MathUtil).
package numbers

object MathUtil {
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

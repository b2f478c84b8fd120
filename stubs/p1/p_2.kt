// Stand-in for androidx.compose.ui.graphics.Color (shrunk p1.p_2): the boxed value class (field a =
// the packed Long), its companion colours as @JvmField longs (b Black, c DarkGray, d Gray, e
// LightGray, f White, g Red, h Green, i Blue, j_2 Yellow, k Cyan, l Magenta, m Transparent, n
// Unspecified; o = $stable) and the static helpers b = copy(alpha), c = equals, i = toString.
// Open: app.graphics.Color2 is the same boxed Color under its readable name.
// Hands on to the real Color.
package p1

import androidx.compose.ui.graphics.Color

@Suppress("ClassName")
open class p_2(@JvmField val a: Long) {
    val real: Color get() = Color(a.toULong())
    override fun equals(other: Any?) = other is p_2 && other.a == a
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.DarkGray.value.toLong()
        @JvmField val d: Long = Color.Gray.value.toLong()
        @JvmField val e: Long = Color.LightGray.value.toLong()
        @JvmField val f: Long = Color.White.value.toLong()
        @JvmField val g: Long = Color.Red.value.toLong()
        @JvmField val h: Long = Color.Green.value.toLong()
        @JvmField val i: Long = Color.Blue.value.toLong()
        @JvmField val j_2: Long = Color.Yellow.value.toLong()
        @JvmField val k: Long = Color.Cyan.value.toLong()
        @JvmField val l: Long = Color.Magenta.value.toLong()
        @JvmField val m: Long = Color.Transparent.value.toLong()
        @JvmField val n: Long = Color.Unspecified.value.toLong()
        @JvmField val o: Int = 0

        /** Color.copy(alpha = alpha) */
        @JvmStatic fun b(alpha: Float, color: Long): Long = toLong(Color(color.toULong()).copy(alpha = alpha))
        /** Color equality of two packed values */
        @JvmStatic fun c(x: Long, y: Long): Boolean = x == y
        /** Color.toString */
        @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()

        @JvmStatic fun toLong(c: Color): Long = c.value.toLong()
        @JvmStatic fun real(c: Long): Color = Color(c.toULong())
    }
}

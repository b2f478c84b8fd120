// Stand-in for R8's outlined string helper (shrunk jd.t_2): m(prefix, number) = prefix + number.
@file:Suppress("ClassName")
package jd

object t_2 {
    @JvmStatic fun m(prefix: String, value: Int): String = prefix + value
}

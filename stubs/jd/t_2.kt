// Stand-in for R8's outlined string helper (shrunk jd.t_2): m(prefix, number) = prefix + number.
@file:Suppress("ClassName")
package jd

object t_2 {
    @JvmStatic fun m(prefix: String, value: Int): String = prefix + value

    /** UMP's privacy options requirement status from its stored name: 1 UNKNOWN, 2 NOT_REQUIRED, 3 REQUIRED. */
    @JvmStatic fun C(status: String?): Int = when (status) { "NOT_REQUIRED" -> 2; "REQUIRED" -> 3; else -> 1 }
}

// Stand-in for R8's outlined helpers (shrunk jd.t_2): m(prefix, number) = prefix + number;
// j(composer, isNode, key) = end(isNode), startReplaceGroup(key), then rememberedValue.
@file:Suppress("ClassName")
package jd

object t_2 {
    @JvmStatic fun m(prefix: String, value: Int): String = prefix + value

    /** UMP's privacy options requirement status from its stored name: 1 UNKNOWN, 2 NOT_REQUIRED, 3 REQUIRED. */
    @JvmStatic fun C(status: String?): Int = when (status) { "NOT_REQUIRED" -> 2; "REQUIRED" -> 3; else -> 1 }
    @JvmStatic fun j(composer: w0.o_2, isNode: Boolean, key: Int): Any? {
        composer.p(isNode)
        composer.X(key)
        return composer.L()
    }
}

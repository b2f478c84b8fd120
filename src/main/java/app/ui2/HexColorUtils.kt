package app.ui2

/** Color.kt's hex helpers in the forms Java callers use (packed colour longs, boxed p1.p_2). */
object HexColorUtils {
    @JvmStatic fun parseHexColor(hexString: String): p1.p_2? = app.ui2.parseHexColor(hexString)?.let { p1.p_2(p1.p_2.toLong(it)) }

    @JvmStatic fun toHexString(color: Long): String = p1.p_2.real(color).toHexString()
}

/*
 * Converts between Color and hex text in #RRGGBB or #AARRGGBB form, with each byte scaled to a
 * 0..1 channel.
 */
package app.ui2

import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt

internal fun parseHexColor(hexString: String): Color? {
    val value = hexString.removePrefix("#")
    val parsed = value.toLongOrNull(16) ?: return null
    // Length picks the layout: "#FF8000" gives r=255, g=128, b=0, so Color(1f, 0.502f, 0f) with
    // full alpha; eight digits put alpha first; any other length, or text toLongOrNull rejects,
    // yields null.
    return when (value.length) {
        6 -> {
            val r = (parsed shr 16 and 0xFF).toInt()
            val g = (parsed shr 8 and 0xFF).toInt()
            val b = (parsed and 0xFF).toInt()
            Color(r / 255f, g / 255f, b / 255f)
        }

        8 -> {
            val a = (parsed shr 24 and 0xFF).toInt()
            val r = (parsed shr 16 and 0xFF).toInt()
            val g = (parsed shr 8 and 0xFF).toInt()
            val b = (parsed and 0xFF).toInt()
            Color(r / 255f, g / 255f, b / 255f, a / 255f)
        }

        else -> null
    }
}

internal fun Color.toHexString(): String {
    val a = (alpha * 255).roundToInt()
    val r = (red * 255).roundToInt()
    val g = (green * 255).roundToInt()
    val b = (blue * 255).roundToInt()
    // Always writes eight digits with alpha first, which parseHexColor reads back through its
    // eight-digit branch.
    return "#%02X%02X%02X%02X".format(a, r, g, b).uppercase()
}

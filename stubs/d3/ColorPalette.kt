// Stand-in for the boxed androidx.compose.ui.unit.IntSize under the name Java uses for it
// (d3.ColorPalette, ImageTapHandler): packedValue = width << 32 | height, isEqual = IntSize's
// equals on packed values. Hands on to the real IntSize.
package d3

import androidx.compose.ui.unit.IntSize

class ColorPalette(@JvmField val packedValue: Long) {
    val real: IntSize get() = IntSize(packedValue.ushr(32).toInt(), packedValue.toInt())
    override fun equals(other: Any?) = other is ColorPalette && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()

    companion object {
        @JvmStatic fun isEqual(a: Long, b: Long): Boolean = a == b
    }
}

// Compose's geometry Rect as the shrunk code builds it (geometry.FloatRect): the four edges, the
// corners as packed Offsets (x high 32 bits, y low); real() hands on to the real Rect.
package geometry

import androidx.compose.ui.geometry.Rect

class FloatRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun topLeft(): Long = pack(left, top)
    fun topRight(): Long = pack(right, top)
    fun bottomLeft(): Long = pack(left, bottom)
    fun bottomRight(): Long = pack(right, bottom)
    fun real(): Rect = Rect(left, top, right, bottom)

    private fun pack(x: Float, y: Float): Long =
        (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL)
}

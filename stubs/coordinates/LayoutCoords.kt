// Compose's LayoutCoordinates as the shrunk code reads it (coordinates.LayoutCoords): localToWindow on
// packed Offsets, handing on to the real coordinates; LayoutBounds.boundsOf = the layout's own
// bounds (origin to size) in its local coordinates.
package coordinates

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class LayoutCoords(@JvmField val real: LayoutCoordinates) {
    fun localToWindow(packed: Long): Long {
        val local = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
        val window = real.localToWindow(local)
        return (window.x.toBits().toLong() shl 32) or (window.y.toBits().toLong() and 0xFFFFFFFFL)
    }
}

object LayoutBounds {
    @JvmStatic fun boundsOf(coordinates: LayoutCoords): geometry.FloatRect =
        geometry.FloatRect(0f, 0f, coordinates.real.size.width.toFloat(), coordinates.real.size.height.toFloat())
}

// Stand-in for IntSize.toSize() under the invented name app.ui2.SizeUtils: packed IntSize in,
// packed Size out.
package app.ui2

object SizeUtils {
    @JvmStatic fun toSize(packed: Long): Long =
        androidx.compose.ui.geometry.Size((packed shr 32).toInt().toFloat(), packed.toInt().toFloat()).packedValue
}

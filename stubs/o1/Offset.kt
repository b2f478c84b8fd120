// Stand-in for the boxed androidx.compose.ui.geometry.Offset under the name Java uses for it
// (o1.Offset, ImageTapHandler): packedValue = x float bits << 32 | y float bits. Hands on to the real Offset.
package o1

import androidx.compose.ui.geometry.Offset as RealOffset

class Offset(@JvmField val packedValue: Long) {
    val real: RealOffset get() = RealOffset(java.lang.Float.intBitsToFloat(packedValue.ushr(32).toInt()), java.lang.Float.intBitsToFloat(packedValue.toInt()))
    override fun equals(other: Any?) = other is Offset && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()
}

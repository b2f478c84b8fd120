// Stand-ins for packed geometry values under invented names: PointValue = the boxed Offset (packed;
// x / y of a packed Offset), SizeValue = Size helpers on packed sizes (sameSize, width, height).
package app.geometry

class PointValue(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is PointValue && other.packed == packed
    override fun hashCode() = packed.hashCode()
    override fun toString() = "PointValue(${x(packed)}, ${y(packed)})"

    companion object {
        @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
        @JvmStatic fun y(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

object SizeValue {
    @JvmStatic fun sameSize(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun height(packed: Long): Float = Float.fromBits(packed.toInt())
}

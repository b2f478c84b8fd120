// Stand-in for the boxed androidx.compose.ui.unit.IntSize under the invented name
// app.layout.LayoutSize: packed = width in the high 32 bits, height in the low 32.
package app.layout

class LayoutSize(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is LayoutSize && other.packed == packed
    override fun hashCode() = packed.hashCode()
    override fun toString() = androidx.compose.ui.unit.IntSize(packed.ushr(32).toInt(), packed.toInt()).toString()
}

// Stand-in for androidx.compose.material3.NavigationBarItemColors (shrunk r0.x4_2): views the REAL
// colors; c = selectedIndicatorColor (packed Color). equals/hashCode follow the real object.
package r0

import androidx.compose.material3.NavigationBarItemColors

@Suppress("ClassName")
class x4_2(@JvmField val real: NavigationBarItemColors) {
    val c: Long get() = real.selectedIndicatorColor.value.toLong()
    override fun equals(other: Any?) = other is x4_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

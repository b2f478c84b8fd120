// Stand-in for androidx.compose.material3.ListItemColors (shrunk r0.h3_2), as ListItem's headline
// lambda reads it (ProvideTextStyleFromToken(colors.headlineColor, ...)): views the REAL colors;
// b = headlineColor (packed Color). equals/hashCode follow the real object.
package r0

import androidx.compose.material3.ListItemColors

@Suppress("ClassName")
class h3_2(@JvmField val real: ListItemColors) {
    val b: Long get() = real.headlineColor.value.toLong()
    override fun equals(other: Any?) = other is h3_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

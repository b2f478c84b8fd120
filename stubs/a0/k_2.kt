// Stand-in for androidx.compose.foundation.layout.Arrangement (shrunk a0.k_2): the fields in
// declaration order (a Start, b End, c Top, d Bottom, e Center, f SpaceEvenly, g SpaceBetween,
// h SpaceAround) and g(space) = spacedBy(space.dp). Hands on to the real Arrangement. The horizontal
// ones are HorizontalRef views whose b(density, totalSize, sizes, layoutDirection, outPositions) is
// the shrunk name of arrange.
package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Suppress("ClassName")
object k_2 {
    @JvmField val a: HorizontalRef = HorizontalRef(Arrangement.Start)
    @JvmField val b: HorizontalRef = HorizontalRef(Arrangement.End)
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** a real Arrangement.Horizontal with its arrange under the shrunk name b */
class HorizontalRef(@JvmField val real: Arrangement.Horizontal) : Arrangement.Horizontal by real {
    fun b(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(real) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }

    override fun equals(other: Any?) = other is HorizontalRef && other.real == real
    override fun hashCode() = real.hashCode()
}

// Stand-in for androidx.compose.material3.Shapes (shrunk r0.i7_2): a class (Java names it) over the
// REAL Shapes, which r0.t3_2 (MaterialTheme) hands on.
package r0

import androidx.compose.material3.Shapes

@Suppress("ClassName")
class i7_2(@JvmField val real: Shapes = Shapes()) {
    override fun equals(other: Any?) = other is i7_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

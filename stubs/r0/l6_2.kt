// Stand-in for androidx.compose.material3.RippleConfiguration (shrunk r0.l6_2; no-argument
// constructor = RippleConfiguration(), LocalRippleConfiguration's default): a class (Java builds it)
// over the REAL RippleConfiguration. equals/hashCode follow the real one.
@file:Suppress("ClassName")
package r0

import androidx.compose.material3.RippleConfiguration

class l6_2(@JvmField val real: RippleConfiguration = RippleConfiguration()) {
    override fun equals(other: Any?) = other is l6_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

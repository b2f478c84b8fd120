// Stand-in for androidx.compose.ui.layout.HorizontalAlignmentLine (shrunk e2.o_2; the real class is
// final, and Java names this type): holds the REAL line. equals/hashCode follow it.
@file:Suppress("ClassName")
package e2

import androidx.compose.ui.layout.HorizontalAlignmentLine

class o_2(@JvmField val real: HorizontalAlignmentLine) {
    override fun equals(other: Any?) = other is o_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (shrunk a2.u_2): a view of the
// real change; c = position (packed Offset), a() = consume(). Stand-ins that hand a real change to
// project code wrap it (a2.u_2(change)).
@file:Suppress("ClassName")
package a2

import androidx.compose.ui.input.pointer.PointerInputChange

class u_2(@JvmField val real: PointerInputChange) {
    val c: Long get() = real.position.packedValue

    fun a() = real.consume()

    override fun equals(other: Any?) = other is u_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

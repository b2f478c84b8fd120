// Stand-in for androidx.compose.ui.unit.Velocity(x, y) (shrunk bc.n8_2.a), packed as the long the
// callers hand to d3.q_2 (x in the high 32 bits, y in the low). Hands on to the real Velocity.
package bc

import androidx.compose.ui.unit.Velocity

@Suppress("ClassName")
object n8_2 {
    @JvmStatic fun a(x: Float, y: Float): Long = pack(Velocity(x, y))
    @JvmStatic fun pack(v: Velocity): Long = (v.x.toRawBits().toLong() shl 32) or (v.y.toRawBits().toLong() and 0xFFFFFFFFL)
    @JvmStatic fun unpack(v: Long): Velocity = Velocity(d3.q_2.b(v), d3.q_2.c(v))
}

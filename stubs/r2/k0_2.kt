// Stand-in for TextRange helpers on packed values (start in the high half, end in the low half;
// shrunk r2.k0_2): a = equals, d = max (the larger of start and end).
@file:Suppress("ClassName")
package r2

object k0_2 {
    @JvmStatic fun a(first: Long, second: Long): Boolean = first == second

    @JvmStatic fun d(packed: Long): Int = maxOf((packed shr 32).toInt(), packed.toInt())
}

// Stand-in for TextRange's equals on packed values (shrunk r2.k0_2.a).
@file:Suppress("ClassName")
package r2

object k0_2 {
    @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
}

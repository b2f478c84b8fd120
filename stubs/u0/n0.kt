// Stand-in for material3's NavigationRail container width token (shrunk u0.n0.a, in dp): 80dp.
@file:Suppress("ClassName")
package u0

object n0 {
    @JvmField val a: Float = 80f
}

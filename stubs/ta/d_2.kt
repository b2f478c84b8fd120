// Stand-in for a shrunk Mobile Ads class read only as a statement (ta.d_2.b, a static-initialiser
// leftover of the banner setup): b = its single instance.
@file:Suppress("ClassName")
package ta

object d_2 {
    @JvmField val b: d_2 = this
}

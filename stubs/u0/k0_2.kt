// Stand-in for material3's NavigationBarTokens (shrunk u0.k0_2): d = the active indicator's shape
// token. Hands on to the REAL NavigationBarTokens.ItemActiveIndicatorShape (a ShapeKeyTokens).
package u0

@Suppress("ClassName")
object k0_2 {
    @JvmField val d: Any = r0.RealCall.callOn(
        Class.forName("androidx.compose.material3.tokens.NavigationBarTokens").getField("INSTANCE").get(null)!!,
        "getItemActiveIndicatorShape",
    )!!
}

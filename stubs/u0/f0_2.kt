// Stand-in for material3's ListTokens (shrunk u0.f0_2): k = the list item's headline font token.
// Hands on to the REAL ListTokens.ListItemLabelTextFont (a TypographyKeyTokens).
package u0

@Suppress("ClassName")
object f0_2 {
    @JvmField val k: Any = r0.RealCall.callOn(
        Class.forName("androidx.compose.material3.tokens.ListTokens").getField("INSTANCE").get(null)!!,
        "getListItemLabelTextFont",
    )!!
}

// Stand-ins for material3's TypographyTokens (shrunk u0.j1_2; its fields in alphabetical order:
// a BodyLarge, b BodyMedium, c BodySmall, d DisplayLarge ... i HeadlineSmall, j LabelLarge, k
// LabelMedium, l LabelSmall, m TitleLarge, n TitleMedium, o TitleSmall) and TypographyTokensKt
// (shrunk u0.k1_2: a = DefaultTextStyle, LocalTextStyle's default). Hand on to the REAL tokens
// (internal, public in bytecode).
@file:Suppress("ClassName")
package u0

import androidx.compose.ui.text.TextStyle

private val tokens: Any = Class.forName("androidx.compose.material3.tokens.TypographyTokens").getField("INSTANCE").get(null)!!
private fun style(name: String) = r0.RealCall.callOn(tokens, "get$name") as TextStyle

object j1_2 {
    @JvmField val a: TextStyle = style("BodyLarge")
    @JvmField val b: TextStyle = style("BodyMedium")
    @JvmField val c: TextStyle = style("BodySmall")
    @JvmField val d: TextStyle = style("DisplayLarge")
    @JvmField val e: TextStyle = style("DisplayMedium")
    @JvmField val f: TextStyle = style("DisplaySmall")
    @JvmField val g: TextStyle = style("HeadlineLarge")
    @JvmField val h: TextStyle = style("HeadlineMedium")
    @JvmField val i: TextStyle = style("HeadlineSmall")
    @JvmField val j: TextStyle = style("LabelLarge")
    @JvmField val k: TextStyle = style("LabelMedium")
    @JvmField val l: TextStyle = style("LabelSmall")
    @JvmField val m: TextStyle = style("TitleLarge")
    @JvmField val n: TextStyle = style("TitleMedium")
    @JvmField val o: TextStyle = style("TitleSmall")
}

object k1_2 {
    @JvmField val a: TextStyle =
        r0.RealCall.call("androidx.compose.material3.tokens.TypographyTokensKt", "getDefaultTextStyle", null) as TextStyle
}

// Stand-in for material3's internal ProvideContentColorTextStyle (shrunk r0.n3_2.c(contentColor,
// typographyToken, content, composer, changed)): the token's TextStyle from MaterialTheme.typography
// (TypographyKeyTokens.value). Hands on to the REAL ProvideContentColorTextStyle-3J-VO9M.
package r0

import androidx.compose.ui.text.TextStyle

@Suppress("ClassName")
object n3_2 {
    @JvmStatic fun c(contentColor: Long, token: Any?, content: Any?, composer: Any?, changed: Int) {
        val c = RealCall.c(composer)
        val style = if (token is TextStyle) token
        else RealCall.call("androidx.compose.material3.TypographyKt", "getValue", null, token, c, 0)
        RealCall.call(
            "androidx.compose.material3.internal.ProvideContentColorTextStyleKt", "ProvideContentColorTextStyle-3J-VO9M",
            null, contentColor, style, RealCall.content2(content), c, changed and 0xF,
        )
    }
}

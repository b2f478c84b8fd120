// Stand-in for material3's internal ProvideContentColorTextStyle (shrunk r0.n3_2.c(contentColor,
// typographyToken, content, composer, changed)): the token's TextStyle from MaterialTheme.typography
// (TypographyKeyTokens.value). Hands on to the REAL ProvideContentColorTextStyle-3J-VO9M. Also b =
// ListItem's private ListItemLayout, handed on to the real one.
package r0

import androidx.compose.ui.text.TextStyle

@Suppress("ClassName")
object n3_2 {
    /** ListItem's private ListItemLayout(leading, trailing, headline, overline, supporting) (its public access$ bridge) */
    @JvmStatic fun b(leading: Any?, trailing: Any?, headline: Any?, overline: Any?, supporting: Any?, composer: Any?, changed: Int) {
        RealCall.call(
            "androidx.compose.material3.ListItemKt", "access\$ListItemLayout", null,
            RealCall.content2(leading), RealCall.content2(trailing), RealCall.content2(headline),
            RealCall.content2(overline), RealCall.content2(supporting), RealCall.c(composer), changed,
        )
    }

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

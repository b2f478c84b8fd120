// Readable twins of the material3 stand-ins, as some project files name them (same helpers, one
// implementation each): Texts.text = l9_2.b (Text), IconViews.icon = d3_2.b (Icon), ThemeValues =
// MaterialTheme.colorScheme / typography (r_2.s / r_2.v), LocalColors.KEY = b1_2.a, LocalTypography.KEY
// = v9_2.a, ColorPalette = a1_2 (ColorScheme view), TypographySet = u9_2 (Typography view).
package r0

typealias ColorPalette = a1_2
typealias TypographySet = u9_2

object Texts {
    @JvmStatic fun text(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = l9_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )
}

object IconViews {
    @JvmStatic fun icon(vector: Any?, description: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) =
        d3_2.b(vector, description, modifier, tint, composer, changed, default)
}

object ThemeValues {
    @JvmStatic fun colors(composer: Any?): a1_2 = r_2.s(composer)
    @JvmStatic fun typography(composer: Any?): u9_2 = r_2.v(composer)
}

object LocalColors {
    @JvmField val KEY = b1_2.a
}

object LocalTypography {
    @JvmField val KEY = v9_2.a
}

// Stand-ins for material3 under readable twin names in package material, as some project files
// name them: TextComposables.text = Text (r0.l9_2.b), IconComposables.icon = Icon (r0.d3_2.b),
// IconSizes.iconSize = ButtonDefaults.IconSize (dp), SelectionStyle.local / SelectionColors = the
// current ColorScheme's primary and secondary (packed colour longs), Typographies.localTypography /
// TypographyLocal.LOCAL / Typography = the current Typography's styles (labelStyle labelLarge,
// bodyStyle bodyMedium, titleStyle titleMedium, noticeStyle bodySmall); SelectionColors.accent is
// primary and hint onSurfaceVariant. Hand on to the real ones.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.text.TextStyle

object TextComposables {
    @JvmStatic fun text(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = r0.l9_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

object IconComposables {
    @JvmStatic fun icon(vector: Any?, description: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) =
        r0.d3_2.b(vector, description, modifier, tint, composer, changed, default)
}

object IconSizes {
    @JvmField val iconSize: Float = androidx.compose.material3.ButtonDefaults.IconSize.value
}

class SelectionColors(@JvmField val real: ColorScheme) {
    val primary: Long get() = real.primary.value.toLong()
    val secondary: Long get() = real.secondary.value.toLong()
    val accent: Long get() = real.primary.value.toLong()
    val hint: Long get() = real.onSurfaceVariant.value.toLong()
    override fun equals(other: Any?) = other is SelectionColors && other.real == real
    override fun hashCode() = real.hashCode()
}

object SelectionStyle {
    @JvmField val local: ProvidableCompositionLocal<SelectionColors> =
        compositionLocalWithComputedDefaultOf { SelectionColors(r0.b1_2.a.currentValue.real) }
}

class Typography(@JvmField val real: androidx.compose.material3.Typography) {
    val labelStyle: TextStyle get() = real.labelLarge
    val bodyStyle: TextStyle get() = real.bodyMedium
    val titleStyle: TextStyle get() = real.titleMedium
    val noticeStyle: TextStyle get() = real.bodySmall
    override fun equals(other: Any?) = other is Typography && other.real == real
    override fun hashCode() = real.hashCode()
}

object Typographies {
    @JvmField val localTypography: ProvidableCompositionLocal<Typography> =
        compositionLocalWithComputedDefaultOf { Typography(r0.v9_2.a.currentValue.real) }
}

object TypographyLocal {
    @JvmField val LOCAL: ProvidableCompositionLocal<Typography> = Typographies.localTypography
}

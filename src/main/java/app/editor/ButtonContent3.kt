/*
 * Draws one label text inside a composer group and lets the composer skip the draw when its change
 * flags report no change. invoke casts its untyped arguments to a Composer and an Int of change
 * flags and decides whether to skip. It then passes label to Text with a per-kind style, weight or
 * color read from the composer's typographyKey and colorsKey locals.
 */
package app.editor

import app.functions.ItemContent
import app.runtime.Composer
import app.runtime.Composer2
import app.text.TextWeight
import app.theme.Text
import app.theme.ThemeColors
import app.theme.Typography
import app.theme.colorsKey
import app.theme.typographyKey

/** Text content of a button or section card; [kind] selects the style, weight and color of [label]. */
class ButtonContent3(val kind: Int, val label: String) : ItemContent {
    /**
     * Returns Unit on every path and never reads scope. composerArg must be a Composer and
     * changedArg a Number, or the casts throw.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Kind 11 asks Composer2.shouldExecute whether to draw, passing bit 1 and whether the
        // masked flags differ from 16. For changed = 16, changed and 0x11 is 16, so the second
        // argument is false.
        if (kind == 11) {
            val composer2 = composer as Composer2
            if (composer2.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142)
            } else {
                composer2.skipToGroupEnd()
            }
            return Unit
        }
        // Nothing changed and the composer may skip: leave the group as it is
        if ((changed and 0x11) == 16 && (composer as Composer2).isSkipping()) {
            (composer as Composer2).skipToGroupEnd()
            return Unit
        }
        when (kind) {
            // Kinds 0, 1, 6 and 7, and any value without its own branch, draw with no explicit
            // style. Kinds 2 to 5 read body1 from the current Typography.
            0 -> Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            1 -> Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            2 -> Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((composer as Composer2).consume(typographyKey) as Typography).body1, composer, 0, 0, 131070)
            3 -> Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((composer as Composer2).consume(typographyKey) as Typography).body1, composer, 0, 0, 131070)
            4 -> Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((composer as Composer2).consume(typographyKey) as Typography).body1, composer, 0, 0, 131070)
            5 -> Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((composer as Composer2).consume(typographyKey) as Typography).body1, composer, 0, 0, 131070)
            6 -> Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            7 -> Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            // Kind 8 pairs the button style with SemiBoldAlias weight, and kind 10 pairs caption
            // with Medium weight. Both pass different flag and mask arguments from the plain
            // branches.
            8 -> Text(label, null, 0L, 0L, null, TextWeight.SemiBoldAlias, 0L, null, 0L, 0, false, 0, 0, ((composer as Composer2).consume(typographyKey) as Typography).button, composer, 1572864, 0, 131006)
            9 -> {
                val composer2 = composer as Composer2
                // Kind 9 reads typographyKey and then colorsKey, and sets the text color from
                // ThemeColors.value.
                val style = (composer2.consume(typographyKey) as Typography).subtitle1
                Text(label, null, (composer2.consume(colorsKey) as ThemeColors).value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
            }
            10 -> Text(label, null, 0L, 0L, null, TextWeight.Medium, 0L, null, 0L, 0, false, 0, 0, ((composer as Composer2).consume(typographyKey) as Typography).caption, composer, 1572864, 0, 131006)
            else -> Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
        return Unit
    }
}

/*
 * Supplies the inner content of the app's buttons through one class that renders a text label, an
 * icon, or an icon with a label, chosen by an integer index fixed at construction. Callers pass
 * one of the companion's 25 shared instances where a button's row content is expected, and Compose
 * calls invoke with the current composer and change flags. invoke first checks those flags and
 * skips when allowed; otherwise it builds a composable body and runs it at once with the same
 * composer. Two icons that are not taken from the material icon set are built from path data on
 * first use and stored in shared fields, so later compositions reuse them.
 */
package app.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.core.ComposeStrings
import app.labels.IconLabels
import com.daldelin.blurface.R

/**
 * Each instance carries only an index. Implementing Function3 over RowScope, Composer and change
 * flags lets an instance stand in for a button's row content lambda, so all 25 button bodies share
 * one class and one invoke.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ButtonContents(
    @JvmField val index: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed since the last composition: keep the previous content.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // A worked case: changed = 0x10 masks to 16, so if the composer is also skipping, the
            // group is skipped. changed = 0x11 masks to 17 and changed = 0 masks to 0, so both
            // fall through and the content is emitted again.
            composer.skipToGroupEnd()
            return
        }
        // Every branch starts from this one base Modifier instead of a modifier passed in by the
        // caller. The label and layout calls below all derive from it.
        val modifier: Modifier = Modifier
        // The branch is picked by index. Indexes 0 to 23 each have a case, and every other value,
        // including 24 and any negative or larger number, falls to else and draws the save icon.
        // Some cases render the same content: 1 and 8 show the ok text, 9 and 15 show the cancel
        // text, and 5 and 6 show the settings icon and label.
        val body: @androidx.compose.runtime.Composable () -> Unit = { when (index) {
            0 -> {
                // Only this case and cases 2 to 4 set a text style. All of them read it from the
                // same consumed value, but this case takes field n while those cases take field g.
                Text(
                    text = ComposeStrings.getString(composer, R.string.text_label_color),
                    style = (composer.consume(r0.v9_2.a) as r0.u9_2).n,
                )
            }

            1 -> {
                Text(
                    text = ComposeStrings.getString(composer, R.string.ok),
                )
            }

            2 -> {
                // A null contentDescription marks the icon as decorative for accessibility, so the
                // text beside it names the action. Only cases 20 and 23 and the else branch give
                // an icon its own description.
                Icon(
                    imageVector = Icons.Filled.Image,
                    contentDescription = null,
                )
                // The second argument to spacedLabel is 4 in cases 2 to 7, 6 in case 20 and 8 in
                // cases 16 to 18. The composer is passed twice, in the third and fifth positions.
                Text(
                    text = IconLabels.spacedLabel(
                        modifier,
                        4,
                        composer,
                        R.string.select_image,
                        composer
                    ),
                    modifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 8.0f, 1),
                    style = (composer.consume(r0.v9_2.a) as r0.u9_2).g,
                )
            }

            3 -> {
                Icon(
                    imageVector = Icons.Filled.Collections,
                    contentDescription = null,
                )
                // Same layout as case 2, with identical spacedLabel arguments, modifier call and
                // style; only the string resource differs.
                Text(
                    text = IconLabels.spacedLabel(
                        modifier,
                        4,
                        composer,
                        R.string.batch_edit_cta,
                        composer
                    ),
                    modifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 8.0f, 1),
                    style = (composer.consume(r0.v9_2.a) as r0.u9_2).g,
                )
            }

            4 -> {
                // Built once, then cached in the icon's shared field.
                var videocamIcon: ImageVector? = dc.o9_2.a
                // While the shared field is null, the vector is built here and stored. Once it is
                // set, later compositions go straight to Icon without rebuilding the path.
                if (videocamIcon == null) {
                    // A 24 dp default size over a 24 by 24 viewport means one path unit equals one
                    // dp when the icon is drawn at its default size.
                    val builder = ImageVector.Builder(
                        name = "Filled.Videocam",
                        defaultWidth = 24.0f.dp,
                        defaultHeight = 24.0f.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                        autoMirror = false,
                    )
                    val fill = SolidColor(p1.p_2.real(p1.p_2.b))
                    val path = PathBuilder()
                    // Traced outline: start at (17,10.5), go up to (17,7), and round the corner to
                    // (16,6). Run left to (4,6), round to (3,7), drop 10 to (3,17), and round to
                    // (4,18). Run right 12 to (16,18), round to (17,17), then rise 3.5 to
                    // (17,13.5).
                    path.moveTo(17.0f, 10.5f)
                    path.verticalLineTo(7.0f)
                    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    path.horizontalLineTo(4.0f)
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                    path.verticalLineToRelative(10.0f)
                    path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                    path.horizontalLineToRelative(12.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.verticalLineToRelative(-3.5f)
                    // The side triangle goes out to (21,17.5), up 11 to (21,6.5) and back to
                    // (17,10.5), where close joins it to the starting point of the rounded body.
                    path.lineToRelative(4.0f, 4.0f)
                    path.verticalLineToRelative(-11.0f)
                    path.lineToRelative(-4.0f, 4.0f)
                    path.close()
                    // Only a fill is given and both alphas are 1, so the shape draws as an opaque
                    // solid fill with no visible stroke.
                    builder.addPath(pathData = path.nodes, fill = fill, fillAlpha = 1.0f, strokeAlpha = 1.0f)
                    videocamIcon = builder.build()
                    // Storing the built vector in the shared field is what lets later compositions
                    // skip the builder above.
                    dc.o9_2.a = videocamIcon
                }
                Icon(
                    imageVector = videocamIcon,
                    contentDescription = null,
                )
                Text(
                    text = IconLabels.spacedLabel(
                        modifier,
                        4,
                        composer,
                        R.string.video_entry_cta,
                        composer
                    ),
                    modifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 8.0f, 1),
                    style = (composer.consume(r0.v9_2.a) as r0.u9_2).g,
                )
            }

            5 -> {
                Icon(
                    imageVector = Icons.Filled.Settings,
                    contentDescription = null,
                )
                // Renders exactly what case 6 renders; the two indexes differ only in the
                // companion field that refers to them.
                Text(
                    text = IconLabels.spacedLabel(
                        modifier,
                        4,
                        composer,
                        R.string.settings,
                        composer
                    ),
                )
            }

            6 -> {
                Icon(
                    imageVector = Icons.Filled.Settings,
                    contentDescription = null,
                )
                Text(
                    text = IconLabels.spacedLabel(
                        modifier,
                        4,
                        composer,
                        R.string.settings,
                        composer
                    ),
                )
            }

            7 -> {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                )
                Text(
                    text = IconLabels.spacedLabel(
                        modifier,
                        4,
                        composer,
                        R.string.premium,
                        composer
                    ),
                )
            }

            8 -> {
                Text(
                    text = ComposeStrings.getString(composer, R.string.ok),
                )
            }

            9 -> {
                Text(
                    text = ComposeStrings.getString(composer, R.string.cancel),
                )
            }

            10 -> {
                Text(
                    text = ComposeStrings.getString(
                        composer,
                        R.string.text_label_save_as_preset
                    ),
                )
            }

            11 -> {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                )
                // Only case 11 puts a Spacer between its icon and its text. In the other cases the
                // row places the icon and the text directly next to each other.
                Spacer(
                    modifier = androidx.compose.foundation.layout.a_2.l(modifier, 4.0f, 0.0f, 2),
                )
                Text(
                    text = ComposeStrings.getString(
                        composer,
                        R.string.text_label_saved_to_presets
                    ),
                )
            }

            12 -> {
                Text(
                    text = ComposeStrings.getString(
                        composer,
                        R.string.text_label_update_preset
                    ),
                )
            }

            13 -> {
                Text(
                    text = ComposeStrings.getString(
                        composer,
                        R.string.batch_reward_error_dismiss
                    ),
                )
            }

            14 -> {
                Text(
                    text = ComposeStrings.getString(
                        composer,
                        R.string.batch_reward_gate_premium
                    ),
                )
            }

            15 -> {
                Text(
                    text = ComposeStrings.getString(composer, R.string.cancel),
                )
            }

            16 -> {
                Icon(
                    imageVector = Icons.Filled.Share,
                    contentDescription = null,
                )
                // Cases 16 to 18 pass 8 rather than 4 as the second spacedLabel argument. Apart
                // from that they follow the icon and label pattern of cases 5 to 7.
                Text(
                    text = IconLabels.spacedLabel(
                        modifier,
                        8,
                        composer,
                        R.string.share,
                        composer
                    ),
                )
            }

            17 -> {
                Icon(
                    imageVector = Icons.Filled.PhotoLibrary,
                    contentDescription = null,
                )
                Text(
                    text = IconLabels.spacedLabel(
                        modifier,
                        8,
                        composer,
                        R.string.view_in_gallery,
                        composer
                    ),
                )
            }

            18 -> {
                Icon(
                    imageVector = Icons.Filled.Image,
                    contentDescription = null,
                )
                Text(
                    text = IconLabels.spacedLabel(
                        modifier,
                        8,
                        composer,
                        R.string.new_image,
                        composer
                    ),
                )
            }

            19 -> {
                Text(
                    text = ComposeStrings.getString(composer, R.string.text_label_select),
                )
            }

            20 -> {
                // Unlike the other icon and label cases, this icon has its own description and its
                // own modifier call, with 16.0f as the value.
                Icon(
                    imageVector = Icons.Filled.Delete,
                    contentDescription = ComposeStrings.getString(
                        composer,
                        R.string.text_label_delete_template
                    ),
                    modifier = androidx.compose.foundation.layout.c_2.j(modifier, 16.0f),
                )
                // This is the only case that passes 6 as the second argument to spacedLabel.
                Text(
                    text = IconLabels.spacedLabel(
                        modifier,
                        6,
                        composer,
                        R.string.text_label_delete,
                        composer
                    ),
                )
            }

            21 -> {
                Text(
                    text = ComposeStrings.getString(
                        composer,
                        R.string.text_label_update_from_current
                    ),
                )
            }

            22 -> {
                Text(
                    text = ComposeStrings.getString(
                        composer,
                        R.string.text_label_save_current_as_template
                    ),
                )
            }

            23 -> {
                // Icon only, with no Text, so the description is the only accessible label. The
                // tint comes from field a of the consumed value, while the else branch uses field
                // b of the same value.
                Icon(
                    imageVector = Icons.Filled.Image,
                    contentDescription = ComposeStrings.getString(
                        composer,
                        R.string.new_image
                    ),
                    tint = androidx.compose.ui.graphics.Color((composer.consume(r0.b1_2.a) as r0.a1_2).a.toULong()),
                )
            }

            else -> {
                // Built once, then cached in the icon's shared field.
                var saveAltIcon: ImageVector? = dc.m1_2.a
                // Same lazy build as the case 4 icon, but it uses its own shared field, so the two
                // vectors are cached independently.
                if (saveAltIcon == null) {
                    val builder = ImageVector.Builder(
                        name = "Filled.SaveAlt",
                        defaultWidth = 24.0f.dp,
                        defaultHeight = 24.0f.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                        autoMirror = false,
                    )
                    val fill = SolidColor(p1.p_2.real(p1.p_2.b))
                    val path = PathBuilder()
                    // The first subpath traces a tray: from (19,12) down to (19,19), left to
                    // (5,19), up to (5,12), then out to (3,12). It then drops to (3,19), rounds to
                    // (5,21), runs right 14 to (19,21), rounds to (21,19), rises to (21,12), and
                    // steps left 2 back to (19,12).
                    path.moveTo(19.0f, 12.0f)
                    path.verticalLineToRelative(7.0f)
                    path.lineTo(5.0f, 19.0f)
                    path.verticalLineToRelative(-7.0f)
                    path.lineTo(3.0f, 12.0f)
                    path.verticalLineToRelative(7.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(14.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.verticalLineToRelative(-7.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.close()
                    // The second subpath is a downward arrow. It goes from (13,12.67) to
                    // (15.59,10.09), then to (17,11.5), to the tip at (12,16.5), and to (7,11.5).
                    // From there it goes to (8.41,10.09), to (11,12.67), up the shaft to (11,3),
                    // and right to (13,3), and close returns it to the start.
                    path.moveTo(13.0f, 12.67f)
                    path.lineToRelative(2.59f, -2.58f)
                    path.lineTo(17.0f, 11.5f)
                    path.lineToRelative(-5.0f, 5.0f)
                    path.lineToRelative(-5.0f, -5.0f)
                    path.lineToRelative(1.41f, -1.41f)
                    path.lineTo(11.0f, 12.67f)
                    path.lineTo(11.0f, 3.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.close()
                    builder.addPath(pathData = path.nodes, fill = fill, fillAlpha = 1.0f, strokeAlpha = 1.0f)
                    saveAltIcon = builder.build()
                    dc.m1_2.a = saveAltIcon
                }
                // Every index without its own case reaches this Icon. Its description reads the
                // save string and its tint uses field b of the consumed value.
                Icon(
                    imageVector = saveAltIcon,
                    contentDescription = ComposeStrings.getString(composer, R.string.save),
                    tint = androidx.compose.ui.graphics.Color((composer.consume(r0.b1_2.a) as r0.a1_2).b.toULong()),
                )
            }
        } }
        // The body is run at once with the current composer, using the Function2 form that a
        // composable lambda takes, and 0 is passed as its change flags. Its output therefore joins
        // the group that invoke is already writing.
        @Suppress("UNCHECKED_CAST") (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return Unit
    }

    /**
     * One shared instance exists for each index from 0 to 24. Each instance holds only its fixed
     * index, so a single object can serve every button of that kind.
     */
    companion object {
        @JvmField
        val colorButton: ButtonContents = ButtonContents(0)

        @JvmField
        val okTextButton: ButtonContents = ButtonContents(1)

        @JvmField
        val selectImageButton: ButtonContents = ButtonContents(2)

        @JvmField
        val batchEditButton: ButtonContents = ButtonContents(3)

        @JvmField
        val videoEntryButton: ButtonContents = ButtonContents(4)

        @JvmField
        val settingsOutlinedButton: ButtonContents = ButtonContents(5)

        @JvmField
        val settingsButton: ButtonContents = ButtonContents(6)

        @JvmField
        val premiumButton: ButtonContents = ButtonContents(7)

        @JvmField
        val okButton: ButtonContents = ButtonContents(8)

        @JvmField
        val cancelButton: ButtonContents = ButtonContents(9)

        @JvmField
        val savePresetButton: ButtonContents = ButtonContents(10)

        @JvmField
        val savedToPresetsButton: ButtonContents = ButtonContents(11)

        @JvmField
        val updatePresetButton: ButtonContents = ButtonContents(12)

        @JvmField
        val dismissTextButton: ButtonContents = ButtonContents(13)

        @JvmField
        val premiumGateButton: ButtonContents = ButtonContents(14)

        @JvmField
        val cancelTextButton: ButtonContents = ButtonContents(15)

        @JvmField
        val shareButton: ButtonContents = ButtonContents(16)

        @JvmField
        val viewInGalleryButton: ButtonContents = ButtonContents(17)

        @JvmField
        val newImageButton: ButtonContents = ButtonContents(18)

        @JvmField
        val selectButton: ButtonContents = ButtonContents(19)

        /**
         * Delete action for a saved template: icon plus caption.
         */
        @JvmField
        val deleteTemplateButton: ButtonContents = ButtonContents(20)

        /**
         * Snapshot the user's current adjustments into the
         * selected template.
         */
        @JvmField
        val updateFromCurrentButton: ButtonContents = ButtonContents(21)

        /**
         * Save the user's current adjustments as a new template.
         */
        @JvmField
        val saveTemplateButton: ButtonContents = ButtonContents(22)

        /**
         * Icon only, with no text, so the icon's description is its only label.
         */
        @JvmField
        val newImageIconButton: ButtonContents = ButtonContents(23)

        /**
         * No case matches index 24, so this instance draws through the else branch and shows the
         * cached save icon.
         */
        @JvmField
        val saveButton: ButtonContents = ButtonContents(24)
    }
}

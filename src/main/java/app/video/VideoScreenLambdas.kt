/*
 * Provides ten shared composable content lambdas for the video screen, kept as companion instances
 * and told apart by kind. invoke casts p1 to the Composer and p2 to the changed bitmask, then runs
 * the branch for its kind: text from string resources, back and clear-selection icons, two colored
 * button labels, or a row holding the app logo and a text. Every branch either emits its content
 * or, when allowed to skip, jumps to the group end, and invoke always returns Unit.
 */
package app.video

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.core.ComposePainters
import app.core.ComposeStrings
import app.core.ModifierClips
import app.ui.batch.ClearSelectionIcon
import app.ui.batch.ImageComposables
import app.ui.batch.SelectAllIcon
import com.daldelin.blurface.R
import layout.Arrangements
import layout.RowPolicies
import material.IconComposables
import material.IconSizes
import material.SelectionColors
import material.SelectionStyle
import material.TextComposables
import material.Typographies
import material.Typography
import node.NodeOps
import runtime.Composer
import runtime.ComposerImpl
import runtime.NodeUpdater
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import util.ComposeHelpers

/**
 * kind selects the branch: values 0 to 8 each have their own branch, and any other value,
 * including the 9 used by backIcon, goes to the else branch.
 */
class VideoScreenLambdas(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()

        // Each branch skips when nothing changed and the composer allows skipping.
        when (kind) {
            // Kinds 0 to 3 differ only in the string resource shown. For changed = 0, 0 and 3 is
            // 0, so the text is emitted even on a skipping composer.
            0 -> if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) TextComposables.text(
                ComposeStrings.get(composer, R.string.video_process_video),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer,
                0, 0, 262142,
            ) else (composer as ComposerImpl).skipToGroupEnd()

            1 -> if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) TextComposables.text(
                ComposeStrings.get(composer, R.string.video_export_success_title),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer,
                0, 0, 262142,
            ) else (composer as ComposerImpl).skipToGroupEnd()

            2 -> if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) TextComposables.text(
                ComposeStrings.get(composer, R.string.video_export_success_message),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer,
                0, 0, 262142,
            ) else (composer as ComposerImpl).skipToGroupEnd()

            3 -> if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) TextComposables.text(
                ComposeStrings.get(composer, R.string.video_entry_cta),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer,
                0, 0, 262142,
            ) else (composer as ComposerImpl).skipToGroupEnd()

            // Back arrow using the localized back string as content description; kind 4 and the
            // else branch emit this same icon.
            4 -> if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) {
                IconComposables.icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    ComposeStrings.get(composer, R.string.back),
                    null,
                    0L,
                    composer,
                    0,
                    12,
                )
            } else (composer as ComposerImpl).skipToGroupEnd()

            // Select-all label: it takes labelStyle from the typography local and the primary
            // color of the SelectionStyle local, with a modifier built from the empty modifier.
            5 -> if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) {
                val label = ComposeStrings.get(composer, R.string.video_select_all)
                val buttonModifier = androidx.compose.foundation.layout.a_2.k(EmptyModifier.INSTANCE, 12, 6)
                val typographyLocal = Typographies.localTypography
                val composerImpl = composer as ComposerImpl
                val labelStyle = (composerImpl.current(typographyLocal) as Typography).labelStyle
                TextComposables.text(
                    label,
                    buttonModifier,
                    (composerImpl.current(SelectionStyle.local) as SelectionColors).primary,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle,
                    composer,
                    48, 0, 131064,
                )
            } else (composer as ComposerImpl).skipToGroupEnd()

            // Same layout as kind 5 but with the clear-selection string and the secondary
            // selection color, so only the text and color tell the two labels apart.
            6 -> if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) {
                val label = ComposeStrings.get(composer, R.string.video_clear_selection)
                val buttonModifier = androidx.compose.foundation.layout.a_2.k(EmptyModifier.INSTANCE, 12, 6)
                val typographyLocal = Typographies.localTypography
                val composerImpl = composer as ComposerImpl
                val labelStyle = (composerImpl.current(typographyLocal) as Typography).labelStyle
                TextComposables.text(
                    label,
                    buttonModifier,
                    (composerImpl.current(SelectionStyle.local) as SelectionColors).secondary,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle,
                    composer,
                    48, 0, 131064,
                )
            } else (composer as ComposerImpl).skipToGroupEnd()

            // Emits the ClearSelectionIcon graphic with no content description, passing
            // IconSizes.iconSize into its modifier.
            7 -> if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) {
                IconComposables.icon(
                    ClearSelectionIcon.get(),
                    null,
                    androidx.compose.foundation.layout.c_2.j(EmptyModifier.INSTANCE, IconSizes.iconSize),
                    0L,
                    composer,
                    48,
                    8,
                )
            } else (composer as ComposerImpl).skipToGroupEnd()

            // Builds a row node by hand, start-arranged and vertically centered, then adds the
            // logo image and a text as its children.
            8 -> if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) {
                val verticalAlignment = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, verticalAlignment, composer, 48)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentCompositionLocalMap
                val modifier = EmptyModifier.INSTANCE
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = NodeOps.factory
                // Emits the row node and applies its policy, locals, key hash and modifier.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(rowPolicy, NodeOps.setMeasurePolicy, composer)
                NodeUpdater.set(locals, NodeOps.setLocals, composer)
                val setKeyHash = NodeOps.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdater.set(materialized, NodeOps.setModifier, composer)
                // The logo drawable is labelled with the app name for accessibility and clipped to
                // CircleShape through ModifierClips.clip.
                ImageComposables.image(
                    ComposePainters.get(composer, R.drawable.ic_logo_circle),
                    ComposeStrings.get(composer, R.string.app_name),
                    ModifierClips.clip(androidx.compose.foundation.layout.c_2.j(modifier, 28), CircleShape),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0,
                    120,
                )
                // The text comes from ComposeHelpers.spacedString, given the empty modifier and
                // the video_entry_cta string resource.
                TextComposables.text(
                    ComposeHelpers.spacedString(modifier, 12, composer, R.string.video_entry_cta, composer),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer,
                    0, 0, 262142,
                )
                // end(true) pairs with startReusableNode and closes the row; the image and text
                // must be emitted before it so they land inside the row.
                composerImpl.end(true)
            } else (composer as ComposerImpl).skipToGroupEnd()

            else -> if ((changed and 3) != 2 || !(composer as ComposerImpl).skipping) {
                IconComposables.icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    ComposeStrings.get(composer, R.string.back),
                    null,
                    0L,
                    composer,
                    0,
                    12,
                )
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        return Unit
    }

    /**
     * One shared instance per kind; each holds only its kind and no other state, so a single
     * instance can be used at any number of call sites.
     */
    companion object {
        @JvmField
        val processingLabel = VideoScreenLambdas(0)

        @JvmField
        val exportTitle = VideoScreenLambdas(1)

        @JvmField
        val exportMessage = VideoScreenLambdas(2)

        @JvmField
        val entryCta = VideoScreenLambdas(3)

        @JvmField
        val backButton = VideoScreenLambdas(4)

        @JvmField
        val selectAllButton = VideoScreenLambdas(5)

        @JvmField
        val clearSelectionButton = VideoScreenLambdas(6)

        /**
         * Kind 7 emits the ClearSelectionIcon graphic.
         */
        @JvmField
        val iconButton = VideoScreenLambdas(7)

        @JvmField
        val logoHeader = VideoScreenLambdas(8)

        /**
         * Kind 9 has no branch of its own, so it renders through the else branch and shows the
         * same back icon as backButton.
         */
        @JvmField
        val backIcon = VideoScreenLambdas(9)
    }
}

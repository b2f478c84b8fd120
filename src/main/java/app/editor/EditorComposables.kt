/*
 * Groups seven composable bodies behind one Function3. caseIndex picks the body to run, and
 * captured supplies that body's data. invoke casts the composer and the changed argument,
 * dispatches on caseIndex and returns Unit. Any index above 5 falls through to the ad privacy row.
 * Every body except the slot content first tests the changed bits and, when the composer is
 * skipping, jumps to the group end instead of emitting. captured is cast to a different type in
 * each case, so the caller must pair each caseIndex with a matching captured value.
 */
package app.editor

import actions.IndexedAction
import androidx.compose.ui.text.font.FontWeight
import app.ads.RewardedAdManager
import billing.BillingScreenData
import billing.ProductItem
import billing.ProductStates
import borders.Borders
import com.google.android.gms.internal.ads.eb
import com.daldelin.blurface.R
import com.daldelin.storage.preferences.models.LabelTemplate
import app.core.BillingScreenKt
import app.core.ComposeStrings
import graphics.ColorUtil
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.Boxes
import layout.RowLayout
import layout.Spacers
import material.Cards
import material.ColorScheme
import material.ColorSchemeLocal
import material.ProgressIndicators
import material.Texts
import material.Typography
import material.TypographyLocal
import node.NodeOps
import runtime.Composer
import runtime.ComposerKeys
import runtime.DefaultComposer
import runtime.Updater
import sections.ContentLambdas
import app.ui2.ProcessingState
import shapes.RoundedShapes
import support.NodeHelpers
import uicore.Alignments
import uicore.ComposedModifiers
import uicore.EmptyModifier
import util.MathUtil
import video.processing.VideoProcessingPhase

/**
 * caseIndex selects the body and captured is its only input. For example, case 0 casts captured to
 * a LabelTemplate and case 1 to a ProcessingState, so a mismatched pair fails with a
 * ClassCastException during composition.
 */
class EditorComposables(
    @JvmField val caseIndex: Int,
    @JvmField val captured: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * No body reads scope. changed must be a Number, and its int value is passed to the chosen
     * body for the skip test.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val current = composer as Composer
        val changedBits = (changed as Number).toInt()
        when (caseIndex) {
            0 -> labelChip(current, changedBits)
            1 -> processingStatus(current, changedBits)
            2 -> billingFooterItem(current, changedBits)
            3 -> billingHeaderItem(current, changedBits)
            4 -> slotContent(current, changedBits)
            5 -> sectionCard(current, changedBits)
            else -> adPrivacyRow(current, changedBits)
        }
        return Unit
    }

    // OutlinedButton content: colour swatch, template text and a close mark in a row.
    private fun labelChip(composer: Composer, changed: Int) {
        // Skipping leaves the previously emitted chip in place. Otherwise the whole row is emitted
        // again from the template.
        if ((changed and 0x11) == 16 && (composer as DefaultComposer).isSkipping()) {
            (composer as DefaultComposer).skipToGroupEnd()
            return
        }
        val template = captured as LabelTemplate
        // The row policy places the swatch, spacers and texts from the start edge in call order.
        val rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.START, Alignments.ROW_ALIGNMENT, composer, 48)
        val impl = composer as DefaultComposer
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentLocalMap()
        val modifier = EmptyModifier.INSTANCE
        val materialized = ComposedModifiers.materialize(modifier, composer)
        val factory = NodeOps.CONSTRUCTOR
        // Emit the row layout node and update its properties.
        impl.startReusableNode()
        // A node is created only while inserting. On recomposition the existing node is reused, so
        // the properties set below update it in place.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updater.set(rowMeasurePolicy, NodeOps.SET_MEASURE_POLICY, composer)
        Updater.set(localMap, NodeOps.SET_LOCAL_MAP, composer)
        val setKeyHash = NodeOps.SET_KEY_HASH
        // The key hash is applied only when inserting or when it differs from the remembered
        // value, so an unchanged hash is not set again.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            NodeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        Updater.set(materialized, NodeOps.SET_MODIFIER, composer)
        val swatchModifier = androidx.compose.foundation.layout.c_2.j(modifier, 14f)
        // The swatch colour comes from the template's ARGB int. The same shape is used for the
        // fill and the border, so the outline follows the rounded edge.
        val swatchColor = ColorUtil.fromArgb(template.backgroundColorArgb)
        val shape = RoundedShapes.DEFAULT_SHAPE
        val swatch = androidx.compose.foundation.a_2.b(swatchModifier, swatchColor, shape)
        val colorLocal = ColorSchemeLocal.LOCAL
        // The border colour is read from the ColorScheme composition local, so the swatch outline
        // follows the current theme.
        Boxes.box(Borders.border(swatch, 1f, (impl.consume(colorLocal) as ColorScheme).borderColor, shape), composer, 0)
        // One gap value separates the swatch from the text and the text from the close mark.
        val gap = 6f
        Spacers.spacer(androidx.compose.foundation.layout.c_2.n(modifier, gap), composer)
        val text = template.text
        val typographyLocal = TypographyLocal.LOCAL
        Texts.text(
            text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (impl.consume(typographyLocal) as Typography).labelStyle, composer, 0, 0, 131070,
        )
        Spacers.spacer(androidx.compose.foundation.layout.c_2.n(modifier, gap), composer)
        // The close mark is a fixed multiplication sign character, not a string resource.
        Texts.text(
            "\u00d7", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (impl.consume(typographyLocal) as Typography).labelStyle, composer, 6, 0, 131070,
        )
        // Closes the node group opened by startReusableNode; the two calls must stay paired.
        impl.endGroup(true)
    }

    // EditorSectionCard content: phase text and progress indicator.
    private fun processingStatus(composer: Composer, changed: Int) {
        val state = captured as ProcessingState
        // Step numbers are shown out of this count. Detecting is step 1 and rendering is step 2.
        val stepCount: Int = 2
        if ((changed and 0x11) == 16 && (composer as DefaultComposer).isSkipping()) {
            (composer as DefaultComposer).skipToGroupEnd()
            return
        }
        val phase = state.phase
        val impl = composer as DefaultComposer
        impl.startReplaceGroup(1762633749)
        // Phase ordinals 0 to 5 map to their phase strings, and any other ordinal throws. The
        // lookup has its own replace group so the resource read keeps a stable slot.
        val phaseRes = when (phase.ordinal) {
            0 -> R.string.video_processing_phase_preparing
            1 -> R.string.video_processing_phase_detecting
            2 -> R.string.video_processing_phase_consolidating
            3 -> R.string.video_processing_phase_rendering
            4 -> R.string.video_processing_phase_muxing
            5 -> R.string.video_processing_phase_finalising
            else -> throw eb(0, 0)
        }
        val phaseLabel = ComposeStrings.string(impl, phaseRes)
        impl.endGroup(false)
        // Progress is clamped before use. A value of 1.4 shows as 100 percent, and a negative
        // value counts as no progress.
        val progress = state.progress.coerceIn(0.0f, 1.0f)
        val percent = MathUtil.roundToInt(100 * progress)
        // Values at or below 0.01 count as no progress. For example, 0.01 rounds to a percent of 1
        // but still takes the wait text and the indeterminate indicator.
        val hasProgress = progress > 0.01f
        // Only ordinal 1 (detecting) and ordinal 3 (rendering) carry a step number. All other
        // phases get messages without a step.
        val step: Int? = when (phase.ordinal) {
            1 -> 1
            3 -> stepCount
            else -> null
        }
        val message: String
        // The order of the branches decides the text. Rendering without progress gets the step
        // wait text. A step phase with progress gets step plus percent, for example rendering at
        // 0.42 gives step 2 of 2 at 42. Other phases with progress get phase plus percent, and
        // everything else, including detecting without progress, gets the plain wait text. Each
        // branch has its own replace group, so switching branches does not reuse another branch's
        // slots.
        if (step != null && phase == VideoProcessingPhase.RENDERING && !hasProgress) {
            impl.startReplaceGroup(208099155)
            message = ComposeStrings.format(
                R.string.video_processing_step_wait, arrayOf<Any?>(step, stepCount, phaseLabel), impl,
            )
            impl.endGroup(false)
        } else if (step != null && hasProgress) {
            impl.startReplaceGroup(208368018)
            message = ComposeStrings.format(
                R.string.video_processing_step_progress, arrayOf<Any?>(step, stepCount, phaseLabel, percent), impl,
            )
            impl.endGroup(false)
        } else if (hasProgress) {
            impl.startReplaceGroup(208645654)
            message = ComposeStrings.format(R.string.video_processing_progress, arrayOf<Any?>(phaseLabel, percent), impl)
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(208846007)
            message = ComposeStrings.format(R.string.video_processing_wait, arrayOf<Any?>(phaseLabel), impl)
            impl.endGroup(false)
        }
        val bodyStyle = (impl.consume(TypographyLocal.LOCAL) as Typography).bodyStyle
        val weight = FontWeight.SemiBold
        val colorLocal = ColorSchemeLocal.LOCAL
        Texts.text(
            message, null, (impl.consume(colorLocal) as ColorScheme).statusColor, 0L, null, weight, 0L, null, 0L, 0,
            false, 0, 0, bodyStyle, composer, 1572864, 0, 131002,
        )
        // A determinate indicator appears only once hasProgress holds; otherwise an indeterminate
        // one is drawn with the same colours. Each sits in its own replace group, so switching
        // between them does not reuse the other's slots.
        if (hasProgress) {
            impl.startReplaceGroup(209260012)
            val fill: i1.r_2 = androidx.compose.foundation.layout.c_2.a
            ProgressIndicators.determinate(
                progress, 0, 48, 16,
                (impl.consume(colorLocal) as ColorScheme).indicatorColor,
                (impl.consume(colorLocal) as ColorScheme).indicatorTrackColor,
                fill, impl,
            )
            impl.endGroup(false)
        } else {
            impl.startReplaceGroup(209549366)
            val fill: i1.r_2 = androidx.compose.foundation.layout.c_2.a
            ProgressIndicators.indeterminate(
                0.0f, 0, 6, 24,
                (impl.consume(colorLocal) as ColorScheme).indicatorColor,
                (impl.consume(colorLocal) as ColorScheme).indicatorTrackColor,
                fill, impl,
            )
            impl.endGroup(false)
        }
    }

    // Lazy list item.
    private fun billingFooterItem(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as DefaultComposer).isSkipping()) {
            (composer as DefaultComposer).skipToGroupEnd()
        } else {
            // captured is passed as the footer callback and may be null.
            BillingScreenKt.billingFooter(0, null, captured as (() -> Any?)?, composer)
        }
    }

    // Lazy list item.
    private fun billingHeaderItem(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as DefaultComposer).isSkipping()) {
            (composer as DefaultComposer).skipToGroupEnd()
        } else {
            // The header flag is true only when a first product exists and its state is SELECTED.
            // An empty product list gives false.
            val first = (captured as BillingScreenData).products.firstOrNull() as ProductItem?
            BillingScreenKt.billingHeader(first?.state == ProductStates.SELECTED, composer, 0)
        }
    }

    /**
     * shouldExecute decides from the low changed bit and the masked test whether to run. When it
     * declines, the group is skipped and captured is not called. When it runs, captured is invoked
     * as a content lambda with this composer and 0 changed bits.
     */
    private fun slotContent(composer: Composer, changed: Int) {
        val shouldRun = (changed and 0x11) != 16
        val flag = changed and 1
        val impl = composer as DefaultComposer
        if (impl.shouldExecute(flag, shouldRun)) {
            (captured as (Any?, Int) -> Any?).invoke(impl, 0)
        } else {
            impl.skipToGroupEnd()
        }
    }

    // Lazy list item.
    private fun sectionCard(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as DefaultComposer).isSkipping()) {
            (composer as DefaultComposer).skipToGroupEnd()
        } else {
            // captured, a possibly null list, is handed to ContentLambdas case 10 and wrapped by
            // rememberLambda under a fixed key. That wrapped lambda is the card content, and the
            // card uses a 24-unit rounded shape.
            Cards.card(
                androidx.compose.foundation.layout.c_2.a, RoundedShapes.rounded(24f), 0L, 0L, 1, 0.0f, null,
                ComposableLambdas.rememberLambda(553165167, ContentLambdas(10, captured as List<*>?), composer),
                composer, 12607494, 108,
            )
        }
    }

    // SettingsSection content.
    private fun adPrivacyRow(composer: Composer, changed: Int) {
        val manager = captured as RewardedAdManager?
        if ((changed and 0x11) == 16 && (composer as DefaultComposer).isSkipping()) {
            (composer as DefaultComposer).skipToGroupEnd()
            return
        }
        val title = ComposeStrings.string(composer, R.string.settings_change_ad_privacy)
        val impl = composer as DefaultComposer
        impl.startReplaceGroup(734587685)
        // The click action is rebuilt only when the manager instance changes or nothing is
        // remembered yet. Otherwise the remembered IndexedAction is reused across recompositions.
        val changedManager = impl.changedInstance(manager)
        var onClick = impl.rememberedValue()
        if (changedManager || onClick === ComposerKeys.EMPTY) {
            onClick = IndexedAction(18, manager)
            impl.updateRememberedValue(onClick)
        }
        val action = onClick as (() -> Any?)?
        impl.endGroup(false)
        // The row receives the resource title and the remembered action, and the third argument is
        // null.
        MathUtil.settingsRow(title, action, null, impl, 0, 4)
    }
}

/*
 * Renders two parts of the paywall from one class, and kind chooses which one. Kind 0 builds the
 * lifetime product card as nested layout nodes. The outer node is a padded full-width row. It
 * holds a title row and then the price from state. The title row holds a circular badge with an
 * icon, then a column with the lifetime headline and the one-time caption. Any other kind produces
 * the purchase button label, whose text and colour follow state.selected. Both bodies use the same
 * skip test, and every node opened with startReusableNode is closed by end(true) in reverse order
 * of opening.
 */
package app.billing

import a0.Arrangements
import a0.BoxPolicies
import a0.ColumnPolicies
import a0.ColumnScope
import a0.RowPolicies
import a0.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.text.font.FontWeight
import modifiers.BackgroundKt
import modifiers.PaddingKt
import modifiers.SizeKt
import app.core.ComposeStrings
import com.daldelin.blurface.R
import app.ui.batch.CardIcons
import g2.UiNodeOps
import hf.PaywallState
import i1.Alignments
import i1.EmptyModifier
import i1.ModifierMaterializer
import r0.ColorPalette
import r0.IconViews
import r0.LocalColors
import r0.LocalTypography
import r0.Texts
import r0.ThemeValues
import r0.TypographySet
import s.KeyHashUpdater
import w0.Composer
import w0.ComposerImpl
import w0.Updaters

/**
 * Composable content of the billing screen, selected by [kind]:
 * 0 is the lifetime product card, any other value the purchase button label.
 */
class BillingCardLambda(
    @JvmField val state: PaywallState,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The untyped arguments are cast to the scope, the composer and an Int of change flags, so a
     * wrong type throws ClassCastException. Each branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val `$this$Card`: ColumnScope = p1 as ColumnScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = (p3 as Number).toInt()
                // The body runs unless $changed masked with 0b10001 is exactly 0b10000 and the
                // composer is skipping. For example, 16 with a skipping composer jumps to the
                // group end, while 0 or 17 always rebuilds.
                if (`$changed` and 0b10001 != 0b10000 || !(`$composer` as ComposerImpl).skipping) {
                    val fillWidth = SizeKt.FillWholeMaxWidth
                    val padding = 16f
                    val cardModifier = PaddingKt.padding(fillWidth, padding)
                    val rowArrangement = Arrangements.rowArrangement
                    val rowAlignment = Alignments.rowAlignment
                    // The measure policy for the outer card row uses the default row arrangement
                    // and alignment. The children are the title row and the price.
                    val cardPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, `$composer`, 54)
                    val composerImpl = `$composer` as ComposerImpl
                    // The key hash and the local map are captured before the node is opened,
                    // because they are written into that node just after it is created or reused.
                    val cardHash: Int = composerImpl.compositeKeyHash
                    val cardLocals = composerImpl.currentCompositionLocalMap
                    val cardMaterialized = ModifierMaterializer.materialize(cardModifier, `$composer`)
                    val factory = UiNodeOps.nodeFactory
                    composerImpl.startReusableNode()
                    // During the first composition the composer is inserting, so a new node comes
                    // from the factory. On recomposition the existing node is reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    }
                    else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    Updaters.set(cardPolicy, setMeasurePolicy, `$composer`)
                    val setLocals = UiNodeOps.setCompositionLocalMap
                    Updaters.set(cardLocals, setLocals, `$composer`)
                    val setHash = UiNodeOps.setCompositeKeyHash
                    // The hash is written only on insert or when the remembered value differs from
                    // the current hash, so an unchanged recomposition skips the write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != cardHash) {
                        KeyHashUpdater.update(cardHash, composerImpl, cardHash, setHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    Updaters.set(cardMaterialized, setModifier, `$composer`)
                    // Icon badge next to the plan labels
                    val titlePolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(12f), rowAlignment, `$composer`, 54)
                    val titleHash: Int = composerImpl.compositeKeyHash
                    val titleLocals = composerImpl.currentCompositionLocalMap
                    val emptyModifier = EmptyModifier.INSTANCE
                    val titleMaterialized = ModifierMaterializer.materialize(emptyModifier, `$composer`)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    }
                    else {
                        composerImpl.useNode()
                    }
                    Updaters.set(titlePolicy, setMeasurePolicy, `$composer`)
                    Updaters.set(titleLocals, setLocals, `$composer`)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != titleHash) {
                        KeyHashUpdater.update(titleHash, composerImpl, titleHash, setHash)
                    }
                    Updaters.set(titleMaterialized, setModifier, `$composer`)
                    // The badge is a 24f square with the primary colour drawn as a circle behind
                    // it. This leaves 8f beyond the 16f icon placed inside it.
                    val badgeModifier = BackgroundKt.background(SizeKt.size(emptyModifier, 24f),
                        ThemeValues.colors(`$composer`).primary, CircleShape)
                    val badgePolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false)
                    val badgeHash: Int = composerImpl.compositeKeyHash
                    val badgeLocals = composerImpl.currentCompositionLocalMap
                    val badgeMaterialized = ModifierMaterializer.materialize(badgeModifier, `$composer`)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    }
                    else {
                        composerImpl.useNode()
                    }
                    Updaters.set(badgePolicy, setMeasurePolicy, `$composer`)
                    Updaters.set(badgeLocals, setLocals, `$composer`)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != badgeHash) {
                        KeyHashUpdater.update(badgeHash, composerImpl, badgeHash, setHash)
                    }
                    Updaters.set(badgeMaterialized, setModifier, `$composer`)
                    // The icon is drawn with a null content description and tinted onPrimary so it
                    // contrasts with the primary badge fill.
                    val icon = CardIcons.premium()
                    val iconTint: Long = ThemeValues.colors(`$composer`).onPrimary
                    // The same 16f value used for the card padding doubles as the icon size.
                    IconViews.icon(icon, null, SizeKt.size(emptyModifier, padding), iconTint, `$composer`, 432, 0)
                    // This closes only the badge box. The title row stays open, so the labels
                    // column that follows becomes the row's second child.
                    composerImpl.end(true)
                    val labelsPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, `$composer`, 0)
                    val labelsHash: Int = composerImpl.compositeKeyHash
                    val labelsLocals = composerImpl.currentCompositionLocalMap
                    val labelsMaterialized = ModifierMaterializer.materialize(emptyModifier, `$composer`)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    }
                    else {
                        composerImpl.useNode()
                    }
                    Updaters.set(labelsPolicy, setMeasurePolicy, `$composer`)
                    Updaters.set(labelsLocals, setLocals, `$composer`)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != labelsHash) {
                        KeyHashUpdater.update(labelsHash, composerImpl, labelsHash, setHash)
                    }
                    Updaters.set(labelsMaterialized, setModifier, `$composer`)
                    // The headline row keeps the lifetime label and the glyph 4f apart.
                    val headlinePolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(4f), rowAlignment, `$composer`, 54)
                    val headlineHash: Int = composerImpl.compositeKeyHash
                    val headlineLocals = composerImpl.currentCompositionLocalMap
                    val headlineMaterialized = ModifierMaterializer.materialize(emptyModifier, `$composer`)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    }
                    else {
                        composerImpl.useNode()
                    }
                    Updaters.set(headlinePolicy, setMeasurePolicy, `$composer`)
                    Updaters.set(headlineLocals, setLocals, `$composer`)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != headlineHash) {
                        KeyHashUpdater.update(headlineHash, composerImpl, headlineHash, setHash)
                    }
                    Updaters.set(headlineMaterialized, setModifier, `$composer`)
                    val lifetimeLabel: String = ComposeStrings.get(`$composer`, R.string.billing_lifetime)
                    val titleStyle = ThemeValues.typography(`$composer`).titleMedium
                    val bold = FontWeight.Bold
                    Texts.text(lifetimeLabel, null, ThemeValues.colors(`$composer`).onSurface, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, `$composer`, 1572864, 0, 131002)
                    // The glyph uses the default colour and weight, unlike the bold onSurface
                    // label beside it.
                    Texts.text("\ud83d\udc51", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ThemeValues.typography(`$composer`).titleMedium, `$composer`, 6, 0, 131070)
                    // This closes the headline row, so the caption below becomes the labels
                    // column's second child.
                    composerImpl.end(true)
                    val oneTimeLabel: String = ComposeStrings.get(`$composer`, R.string.billing_one_time_label)
                    val captionStyle = ThemeValues.typography(`$composer`).bodySmall
                    Texts.text(oneTimeLabel, null, ThemeValues.colors(`$composer`).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        captionStyle, `$composer`, 0, 0, 131066)
                    // These two ends close the labels column and then the title row, in that
                    // order. The price text that follows is therefore the card row's second child.
                    composerImpl.end(true)
                    composerImpl.end(true)
                    // The price string from state is shown as given, in bold primary colour. No
                    // formatting is applied here.
                    val price: String = state.price
                    val priceStyle = ThemeValues.typography(`$composer`).titleMedium
                    Texts.text(price, null, ThemeValues.colors(`$composer`).primary, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0,
                        priceStyle, `$composer`, 1572864, 0, 131002)
                    // This closes the outer card row and balances the first startReusableNode in
                    // this branch.
                    composerImpl.end(true)
                }
                else {
                    (`$composer` as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This branch is the label inside the purchase button. It emits only a text, with
                // no layout node of its own.
                val `$this$JetpackButton`: RowScope = p1 as RowScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = (p3 as Number).toInt()
                val state = state
                // Selected is read once, so the text and the colour below always agree.
                val isSelected: Boolean = state.selected
                if (`$changed` and 0b10001 != 0b10000 || !(`$composer` as ComposerImpl).skipping) {
                    val composerImpl = `$composer` as ComposerImpl
                    composerImpl.start(395105546)
                    // When selected the label is the billing_continue resource. Otherwise it is
                    // state.continueLabel, used unchanged.
                    val text: String = if (isSelected) {
                        ComposeStrings.get(composerImpl, R.string.billing_continue)
                    }
                    else {
                        state.continueLabel
                    }
                    composerImpl.end(false)
                    // The style is read straight from LocalTypography rather than through
                    // ThemeValues.
                    val style = (composerImpl.consume(LocalTypography.KEY) as TypographySet).titleMedium
                    val color: Long
                    // Each branch reads its colour inside its own group key, so the selected and
                    // unselected paths keep separate group structure when selection flips. The
                    // colour is onPrimary when selected and onSurface otherwise.
                    if (isSelected) {
                        composerImpl.start(395118349)
                        color = (composerImpl.consume(LocalColors.KEY) as ColorPalette).onPrimary
                        composerImpl.end(false)
                    }
                    else {
                        composerImpl.start(395121837)
                        color = (composerImpl.consume(LocalColors.KEY) as ColorPalette).onSurface
                        composerImpl.end(false)
                    }
                    Texts.text(text, null, color, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                        style, composerImpl, 1572864, 0, 131002)
                }
                else {
                    (`$composer` as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

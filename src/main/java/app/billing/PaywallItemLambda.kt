/*
 * Provides five composable bodies for the paywall list and its link buttons from one class keyed
 * by kind. The companion holds one shared instance for each kind from 0 to 4. Kinds 0 to 2 are
 * lazy list items: a spacer as tall as the bottom navigation bar inset, a full-width column of
 * four benefit rows, and a full-width box with the no-products message. Kinds 3 and 4 are the
 * terms and privacy labels drawn inside text buttons. Every body runs the same skip test before
 * emitting anything.
 */
package app.billing

import a0.Arrangements
import a0.BoxPolicies
import a0.ColumnPolicies
import a0.InsetsHeightModifier
import a0.InsetsHolder
import a0.InsetsHolders
import a0.InsetsLambdas
import a0.RowScope
import a0.Spacers
import modifiers.SizeKt
import c0.LazyItemScope
import app.core.BillingScreenKt
import app.core.ComposeStrings
import com.daldelin.blurface.R
import g2.UiNodeOps
import i1.Alignments
import i1.ModifierMaterializer
import r0.Texts
import s.KeyHashUpdater
import w0.Composer
import w0.ComposerImpl
import w0.Updaters

/**
 * Composable items of the billing screen, selected by [kind]: the bottom inset
 * spacer, the benefits list, the empty product notice and the two link labels.
 */
class PaywallItemLambda(
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kind picks the body. Any value above 3, or a negative one, falls into the last branch and
     * shows the privacy label.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val `$this$item`: LazyItemScope = p1 as LazyItemScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = (p3 as Number).toInt()
                // With $changed of 16 and a skipping composer, the item jumps to its group end. A
                // value of 0 or 17 emits the spacer again.
                if (`$changed` and 0b10001 != 0b10000 || !(`$composer` as ComposerImpl).skipping) {
                    val views = InsetsHolder.views
                    val navigationBars = InsetsHolders.current(`$composer`).navigationBars
                    // The spacer takes its height from the bottom edge of the navigation bar
                    // insets, so the list ends with that much empty space.
                    Spacers.spacer(InsetsHeightModifier(navigationBars, InsetsLambdas.bottomHeight), `$composer`)
                }
                else {
                    (`$composer` as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val `$this$item`: LazyItemScope = p1 as LazyItemScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = (p3 as Number).toInt()
                if (`$changed` and 0b10001 != 0b10000 || !(`$composer` as ComposerImpl).skipping) {
                    val fillWidth = SizeKt.FillWholeMaxWidth
                    // The benefits column fills the width and puts 12f between each benefit row.
                    val benefitsPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(12f), Alignments.columnAlignment, `$composer`, 6)
                    val composerImpl = `$composer` as ComposerImpl
                    val hash: Int = composerImpl.compositeKeyHash
                    val locals = composerImpl.currentCompositionLocalMap
                    // The modifier is materialized before the node is opened and written into it
                    // once the node exists.
                    val materialized = ModifierMaterializer.materialize(fillWidth, `$composer`)
                    val factory = UiNodeOps.nodeFactory
                    composerImpl.startReusableNode()
                    // A new node is created only while inserting. On recomposition the node
                    // already in place is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    }
                    else {
                        composerImpl.useNode()
                    }
                    Updaters.set(benefitsPolicy, UiNodeOps.setMeasurePolicy, `$composer`)
                    Updaters.set(locals, UiNodeOps.setCompositionLocalMap, `$composer`)
                    val setHash = UiNodeOps.setCompositeKeyHash
                    // The key hash is written on insert, or when the remembered value no longer
                    // equals the current hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        KeyHashUpdater.update(hash, composerImpl, hash, setHash)
                    }
                    Updaters.set(materialized, UiNodeOps.setModifier, `$composer`)
                    // The rows appear in the order of these calls. Another benefit needs its own
                    // InfoRow placed before the end(true) that closes the column.
                    BillingScreenKt.InfoRow(ComposeStrings.get(`$composer`, R.string.billing_benefit_no_ads), `$composer`, 0)
                    BillingScreenKt.InfoRow(ComposeStrings.get(`$composer`, R.string.billing_benefit_all_features), `$composer`, 0)
                    BillingScreenKt.InfoRow(ComposeStrings.get(`$composer`, R.string.billing_benefit_pay_once), `$composer`, 0)
                    BillingScreenKt.InfoRow(ComposeStrings.get(`$composer`, R.string.billing_benefit_future_updates), `$composer`, 0)
                    // This closes the benefits column and must match its startReusableNode.
                    composerImpl.end(true)
                }
                else {
                    (`$composer` as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val `$this$item`: LazyItemScope = p1 as LazyItemScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = (p3 as Number).toInt()
                if (`$changed` and 0b10001 != 0b10000 || !(`$composer` as ComposerImpl).skipping) {
                    val fillWidth = SizeKt.FillWholeMaxWidth
                    // A full-width box wraps the no-products message, placed by the default box
                    // alignment.
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, false)
                    val composerImpl = `$composer` as ComposerImpl
                    val hash: Int = composerImpl.compositeKeyHash
                    val locals = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(fillWidth, `$composer`)
                    val factory = UiNodeOps.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    }
                    else {
                        composerImpl.useNode()
                    }
                    Updaters.set(boxPolicy, UiNodeOps.setMeasurePolicy, `$composer`)
                    Updaters.set(locals, UiNodeOps.setCompositionLocalMap, `$composer`)
                    val setHash = UiNodeOps.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        KeyHashUpdater.update(hash, composerImpl, hash, setHash)
                    }
                    Updaters.set(materialized, UiNodeOps.setModifier, `$composer`)
                    // Only the string resource is set here. Colour, size and style are all left at
                    // their defaults.
                    Texts.text(ComposeStrings.get(`$composer`, R.string.no_products_available), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, `$composer`, 0, 0, 262142)
                    // This closes the box opened for the message.
                    composerImpl.end(true)
                }
                else {
                    (`$composer` as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Terms and privacy run inside a text button's row scope. They emit a plain text
                // and leave click handling to the button.
                val `$this$JetpackTextButton`: RowScope = p1 as RowScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = (p3 as Number).toInt()
                if (`$changed` and 0b10001 != 0b10000 || !(`$composer` as ComposerImpl).skipping) {
                    Texts.text(ComposeStrings.get(`$composer`, R.string.terms_of_use), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, `$composer`, 0, 0, 262142)
                }
                else {
                    (`$composer` as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val `$this$JetpackTextButton`: RowScope = p1 as RowScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = (p3 as Number).toInt()
                if (`$changed` and 0b10001 != 0b10000 || !(`$composer` as ComposerImpl).skipping) {
                    Texts.text(ComposeStrings.get(`$composer`, R.string.privacy_policy), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, `$composer`, 0, 0, 262142)
                }
                else {
                    (`$composer` as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
        }
    }
    /**
     * Each constant fixes one kind, and the class holds no other state, so one instance can serve
     * every call site.
     */
    companion object {
        @JvmField
        val divider: PaywallItemLambda = PaywallItemLambda(0)

        @JvmField
        val benefits: PaywallItemLambda = PaywallItemLambda(1)

        @JvmField
        val noProducts: PaywallItemLambda = PaywallItemLambda(2)

        @JvmField
        val terms: PaywallItemLambda = PaywallItemLambda(3)

        @JvmField
        val privacy: PaywallItemLambda = PaywallItemLambda(4)
    }
}

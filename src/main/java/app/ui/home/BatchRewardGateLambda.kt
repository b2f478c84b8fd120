/*
 * Composable lambda with two modes, chosen by which constructor ran. Mode 1 lays out a column: the
 * gate heading and message, optional extra text with an inline action, a primary button and a
 * secondary button. Mode 0 passes a style and a MainContentLambda holding the four app
 * dependencies to cc.v0_2.b. Both modes share the same four untyped fields, so each field's type
 * depends on the mode and invoke casts it back per branch.
 */
package app.ui.home

import app.ads.RewardedAdManager
import app.analytics.AnalyticsManager
import app.ButtonContentLambda
import app.MainContentLambda
import app.billing.BillingRepository
import com.daldelin.blurface.R
import app.batch.OverflowMenuActions
import r0.a1_2
import r0.b1_2
import r0.l9_2
import r0.u9_2
import r0.v9_2
import w0.o_2

class BatchRewardGateLambda : (Any?, Any?) -> Any? {
    /**
     * Set to 1 by the callback constructor and to 0 by the dependency constructor; invoke's when
     * takes the column branch for any value other than 0.
     */
    val mode: Int
    /**
     * Holds the optional extra text (String?) in mode 1 and the MainViewModel in mode 0.
     */
    val title: Any?
    val onConfirm: Any?
    val onDismiss: Any?
    val rewardEnabled: Boolean
    /**
     * Secondary-button callback in mode 1, the AnalyticsManager in mode 0.
     */
    val onCancel: Any?

    constructor(
        title: String?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        rewardEnabled: Boolean,
        onCancel: () -> Unit
    ) {
        mode = 1
        this.title = title
        this.onConfirm = onConfirm
        this.onDismiss = onDismiss
        this.rewardEnabled = rewardEnabled
        this.onCancel = onCancel
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as o_2
                // When the low two bits of changedArg equal 2 and B() returns true, only R() runs;
                // for example changedArg 6 gives 6 and 3 = 2, while 7 gives 3 and draws the body.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    composer.X(-678860997)
                    // Take the style from the composition local only when the flag is set.
                    val style = if (rewardEnabled) composer.k(hg.e_2.a) as hg.d_2 else hg.d_2(7, 0L)
                    composer.p(false)
                    // The stored dependencies are cast back to MainViewModel, BillingRepository,
                    // RewardedAdManager and AnalyticsManager for MainContentLambda kind 4, wrapped
                    // by e1.k_2.d under key 804068810.
                    cc.v0_2.b(
                        null,
                        style,
                        e1.k_2.d(
                            804068810,
                            MainContentLambda(
                                title as MainViewModel,
                                onConfirm as BillingRepository,
                                onDismiss as RewardedAdManager,
                                onCancel as AnalyticsManager,
                                4
                            ),
                            composer
                        ),
                        composer,
                        384
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as o_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.B()) {
                    composer.R()
                } else {
                    val fillWidth: i1.r_2 = androidx.compose.foundation.layout.c_2.a
                    // fillWidth passed through a_2.j with 20f, while the children are spaced 16f
                    // apart via a0.k_2.g.
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 20f)
                    val spacing = a0.k_2.g(16f)
                    val titleText = title as String?
                    val onTitleAction = onConfirm as () -> Unit
                    val onPrimaryAction = onDismiss as () -> Unit
                    val onSecondaryAction = onCancel as () -> Unit
                    // Column layout node: measure policy, composition locals and modifier.
                    val measurePolicy = a0.v_2.a(spacing, i1.c_2.I, composer, 6)
                    val compoundKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = i1.a_2.c(columnModifier, composer)
                    val constructor = g2.j.b
                    composer.b0()
                    // O decides between l(constructor) for a new node and l0() for an existing
                    // one; the z calls that follow then set measure policy, locals and modifier
                    // either way.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    w0.b_2.z(measurePolicy, g2.j.f, composer)
                    w0.b_2.z(localMap, g2.j.e, composer)
                    val setCompositeKeyHash = g2.j.g
                    // The key hash is written only for a new node or when L() differs from P, so
                    // recompositions with the same hash skip the write.
                    if (composer.O || composer.L() != compoundKeyHash) {
                        s.c_2.p(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    w0.b_2.z(materialized, g2.j.d, composer)
                    val gateTitle = cc.ea_2.b(composer, R.string.batch_reward_gate_title)
                    val typographyLocal = v9_2.a
                    // The gate heading uses typography field h with default color; the message
                    // below uses style k and color scheme field s_3.
                    l9_2.b(gateTitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as u9_2).h, composer, 0,
                            0, 131070)
                    val gateMessage = cc.ea_2.b(composer, R.string.batch_reward_gate_message)
                    val messageStyle = (composer.k(typographyLocal) as u9_2).k
                    val colorSchemeLocal = b1_2.a
                    l9_2.b(gateMessage, null, (composer.k(colorSchemeLocal) as a1_2).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0,
                            0, 131066)
                    composer.X(-1681866629)
                    // With a null title the column holds only the heading, message and two
                    // buttons; a non-null one adds the text in scheme color w plus an inline
                    // action calling onConfirm.
                    if (titleText != null) {
                        val titleStyle = (composer.k(typographyLocal) as u9_2).l
                        l9_2.b(titleText, null, (composer.k(colorSchemeLocal) as a1_2).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                0, 0, 131066)
                        r0.r_2.m(onTitleAction, null, false, null, null, null, OverflowMenuActions.inlineActionContent, composer, 805306368, 510)
                    }
                    composer.p(false)
                    val enabled = rewardEnabled
                    // The same rewardEnabled value feeds ButtonContentLambda (kind 5) and the
                    // enabled argument of r0.r_2.b, so the label and button stay in step.
                    val primaryContent = e1.k_2.d(-420058098, ButtonContentLambda(enabled, 5), composer)
                    r0.r_2.b(onPrimaryAction, fillWidth, enabled, null, null, null, null, null, primaryContent, composer, 805306416, 504)
                    // The secondary button also fills the width, receives false as its third
                    // argument and shows the shared secondaryButtonContent.
                    r0.r_2.j(onSecondaryAction, fillWidth, false, null, null, null, null, OverflowMenuActions.secondaryButtonContent, composer, 805306416, 508)
                    composer.p(true)
                }
                return Unit
            }
        }
    }

    constructor(
        rewardEnabled: Boolean,
        viewModel: MainViewModel,
        billingRepository: BillingRepository,
        adsManager: RewardedAdManager,
        analytics: AnalyticsManager
    ) {
        // Each dependency is stored in a field named for its mode 1 role; only the mode 0 branch
        // reads them, casting them back to their real types.
        mode = 0
        this.rewardEnabled = rewardEnabled
        this.title = viewModel
        this.onConfirm = billingRepository
        this.onDismiss = adsManager
        this.onCancel = analytics
    }
}

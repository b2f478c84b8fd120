/*
 * Draws three settings rows separated by dividers: a purchase row whose label depends on isPro, a
 * rate row and a share row, each with an icon. Each row's click handler is stored in the composer
 * and rebuilt when any value it wraps changes or nothing is stored yet. Purchase and share use
 * ActionRunner, and rate uses PairedAction around both rate callbacks.
 */
package app.settings

import a0.y_2
import actions.PairedAction
import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import app.core.ea_2
import com.daldelin.blurface.R
import app.ui.batch.r9_2
import k7.r_2
import app.editor.ActionRunner
import ui.SettingsScreens
import w0.o_2
import w0.r0_2

/** Purchase, rate and share rows of the settings section. */
class SettingsSectionContent(
    val isPro: Boolean,
    val onPurchaseClick: () -> Unit,
    val billingClient: r_2,
    val onRateAppClick: () -> Unit,
    val onRateFallbackClick: () -> Unit,
    val onShareClick: () -> Unit,
    val context: Context,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as y_2
        val composer = composerArg as w0.l_2
        val changed = (changedArg as Number).toInt()

        // When changed and 0x11 equals 16 and B() holds, R() runs and none of the rows is drawn;
        // changed = 1 masks to 1, so the rows are drawn.
        if ((changed and 0x11) == 16 && (composer as o_2).B()) {
            (composer as o_2).R()
        } else {
            val text = ea_2.b(
                composer,
                if (isPro) R.string.you_are_pro else R.string.purchase_premium,
            )
            val purchaseIcon: u1.f_2 = u1.f_2(r9_2.a())
            val composerImpl = composer as o_2
            composerImpl.X(734510713)
            // Boolean or does not short-circuit, so g and i both run on every pass, and the
            // handler is rebuilt when either the purchase callback or the billing client differs.
            val purchaseChanged = composerImpl.g(onPurchaseClick) or composerImpl.i(billingClient)
            var purchaseAction = composerImpl.L()
            val empty: r0_2 = w0.k_2.a
            if (purchaseChanged || purchaseAction === empty) {
                purchaseAction = ActionRunner(onPurchaseClick, 24, billingClient)
                composerImpl.i0(purchaseAction)
            }
            composerImpl.p(false)
            SettingsScreens.SettingsRow(text, purchaseAction as () -> Unit, purchaseIcon, composerImpl, 0, 0)
            SettingsScreens.SettingsDivider(composerImpl, 0)
            val rateText = ea_2.b(composerImpl, R.string.settings_rate_us)
            val rateIcon: u1.f_2 = u1.f_2(Icons.Filled.Star)
            composerImpl.X(734521351)
            // Both rate callbacks are tested, so replacing only the fallback still rebuilds the
            // PairedAction.
            val rateChanged = composerImpl.g(onRateAppClick) or composerImpl.g(onRateFallbackClick)
            var rateAction = composerImpl.L()
            if (rateChanged || rateAction === empty) {
                rateAction = PairedAction(onRateAppClick, onRateFallbackClick, 4)
                composerImpl.i0(rateAction)
            }
            composerImpl.p(false)
            SettingsScreens.SettingsRow(rateText, rateAction as () -> Unit, rateIcon, composerImpl, 0, 0)
            SettingsScreens.SettingsDivider(composerImpl, 0)
            val shareText = ea_2.b(composerImpl, R.string.settings_share_app)
            val shareIcon: u1.f_2 = u1.f_2(Icons.Filled.Share)
            composerImpl.X(734531986)
            // The share handler is keyed on onShareClick and the context, and it also receives
            // both of them.
            val shareChanged = composerImpl.g(onShareClick) or composerImpl.i(context)
            var shareAction = composerImpl.L()
            if (shareChanged || shareAction === empty) {
                shareAction = ActionRunner(onShareClick, 25, context)
                composerImpl.i0(shareAction)
            }
            composerImpl.p(false)
            SettingsScreens.SettingsRow(shareText, shareAction as () -> Unit, shareIcon, composerImpl, 0, 0)
        }
        return Unit
    }
}

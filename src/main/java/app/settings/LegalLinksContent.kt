/*
 * Supplies the legal-links content through one class whose slot picks what invoke draws, with a
 * shared instance per slot in the companion. Slots 0 and 1 show a single localized label, and slot
 * 2 places the terms and privacy JetpackTextButtons, labelled from LegalLinkLabels. Each slot
 * first tests the changed flags and the composer, and draws nothing when that test passes. Slot
 * 2's click handlers are LinkAction objects kept in the composer and rebuilt only when the context
 * differs or none is stored.
 */
package app.settings

import a0.u0_2
import a0.v1_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.core.ea_2
import com.daldelin.blurface.R
import designsystem.JetpackTextButtons
import links.LinkAction
import r0.l9_2
import w0.h2_2
import w0.o_2
import w0.r0_2

/** Slot 0: terms-of-use label, slot 1: privacy-policy label, slot 2: the row holding both link buttons. */
class LegalLinksContent(@JvmField val slot: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (slot) {
            0 -> {
                val scope = scopeArg as v1_2
                val composer = composerArg as w0.l_2
                val changed = (changedArg as Number).toInt()
                // Only bits 0 and 4 count here: changed = 16 masks to 16 and lets B() decide,
                // while changed = 17 masks to 17, so the label is drawn.
                if ((changed and 0x11) == 16 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    l9_2.b(
                        ea_2.b(composer, R.string.terms_of_use),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142,
                    )
                }
                return Unit
            }
            1 -> {
                val scope = scopeArg as v1_2
                val composer = composerArg as w0.l_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    l9_2.b(
                        ea_2.b(composer, R.string.privacy_policy),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142,
                    )
                }
                return Unit
            }
            else -> {
                // Slot 2 expects a u0_2 scope instead of v1_2, so invoking FLOW_ROW_CONTENT with
                // the other scope type fails this cast with ClassCastException.
                val scope = scopeArg as u0_2
                val composer = composerArg as w0.l_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).B()) {
                    (composer as o_2).R()
                } else {
                    val localContext: h2_2 = h2_2(LocalContext as androidx.compose.runtime.ProvidableCompositionLocal<Any?>)
                    val composerImpl = composer as o_2
                    val context = composerImpl.k(localContext) as Context
                    // Click handlers are remembered per context.
                    composerImpl.X(-1666868059)
                    val termsChanged = composerImpl.i(context)
                    var termsClick = composerImpl.L()
                    val empty: r0_2 = w0.k_2.a
                    // A new LinkAction is built when i(context) is true or when L() returns the
                    // sentinel w0.k_2.a, as on the first pass; otherwise the stored handler is
                    // reused.
                    if (termsChanged || termsClick === empty) {
                        termsClick = LinkAction(context, 3)
                        composerImpl.i0(termsClick)
                    }
                    composerImpl.p(false)
                    JetpackTextButtons.JetpackTextButton(
                        termsClick as () -> Unit,
                        null,
                        false,
                        LegalLinkLabels.terms,
                        composerImpl,
                        3072,
                    )
                    composerImpl.X(-1666862297)
                    // The privacy handler follows the same pattern under its own key and reuses
                    // the sentinel fetched above.
                    val privacyChanged = composerImpl.i(context)
                    var privacyClick = composerImpl.L()
                    if (privacyChanged || privacyClick === empty) {
                        privacyClick = LinkAction(context, 4)
                        composerImpl.i0(privacyClick)
                    }
                    composerImpl.p(false)
                    JetpackTextButtons.JetpackTextButton(
                        privacyClick as () -> Unit,
                        null,
                        false,
                        LegalLinkLabels.privacy,
                        composerImpl,
                        3072,
                    )
                }
                return Unit
            }
        }
    }

    /**
     * A slot above 2 behaves like slot 2, because invoke sends every slot other than 0 and 1 to
     * the else branch.
     */
    companion object {
        @JvmField
        val TERMS_BUTTON = LegalLinksContent(0)

        @JvmField
        val PRIVACY_BUTTON = LegalLinksContent(1)

        @JvmField
        val FLOW_ROW_CONTENT = LegalLinksContent(2)
    }
}

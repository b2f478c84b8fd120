/*
 * Renders the batch reward dialog body as a Compose function object. Kind 0 emits a padded column
 * with the title, the message, an optional error row and three full-width buttons. Any other kind
 * draws a rounded surface whose content is a new instance of this class with kind 0 and the same
 * fields. Both paths first check the changed flags and the composer, and skip all emission when
 * that check passes. The confirm button's enabled flag comes from the rewarded ad state, and a
 * non-null status adds an error row with a dismiss button.
 */
package app.editor

import app.core.Strings

import com.daldelin.blurface.R

import app.ads.RewardedAdState
import app.ads.RewardedAdStatus
import r0.e9_2
import r0.l9_2
import r0.u9_2
import r0.v9_2
import si.a_2 as Action

/**
 * Content of the batch reward dialog.
 *
 * Kind 0 lays out the title, message, optional error row and the buttons in a column;
 * any other kind wraps that column in a rounded surface.
 */
class BatchRewardContent(
    @JvmField val kind: Int,
    @JvmField val rewardState: RewardedAdState,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val status: String?,
    @JvmField val onConfirm: Action?,
    @JvmField val onCancel: Action,
    @JvmField val onRetry: Action?,
    @JvmField val onDismiss: Action,
) : si.e_2 {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        if (kind == 0) {
            val composer = composerArg as w0.l_2
            // R() is called, and nothing is laid out, only when the low two bits of changedArg
            // equal 2 and B() returns true; every other case emits the full column.
            if (((changedArg as Number).toInt() and 3) == 2 && (composer as w0.o_2).B()) {
                (composer as w0.o_2).R()
            } else {
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                // The column fills the width, is padded by 24 on each side and spaces its children
                // 16 apart. It uses the horizontal alignment I, which the error row below reuses.
                val paddedModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, 24f)
                val spacing = a0.k_2.g(16f)
                val horizontalAlignment = i1.c_2.I
                val columnPolicy = a0.v_2.a(spacing, horizontalAlignment, composer, 6)
                val composerImpl = composer as w0.o_2
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnModifier = i1.a_2.c(paddedModifier, composer)
                val nodeFactory = g2.j.b
                // Node emission follows a fixed order: b0(), then the factory call when O is set
                // or l0() otherwise, then measure policy, locals, key hash and modifier. The error
                // row repeats the same order with its own values.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = g2.j.f
                w0.b_2.z(columnPolicy, setMeasurePolicy, composer)
                val setLocals = g2.j.e
                w0.b_2.z(columnLocals, setLocals, composer)
                val setKeyHash = g2.j.g
                // The key hash is written only when O is set or L() returns a value different from
                // columnKeyHash.
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    s.c_2.p(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = g2.j.d
                w0.b_2.z(columnModifier, setModifier, composer)
                val typographyLocal = v9_2.a
                val themeComposer = composer as w0.o_2
                val titleStyle = (themeComposer.k(typographyLocal) as u9_2).g
                l9_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070)
                val messageStyle = (themeComposer.k(typographyLocal) as u9_2).k
                val colorSchemeLocal = r0.b1_2.a
                val messageColor = (themeComposer.k(colorSchemeLocal) as r0.a1_2).s_3
                // The message uses typography style k and the color scheme's s_3 color, while the
                // title uses style g with the default color.
                l9_2.b(message, null, messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066)
                composerImpl.X(-715599416)
                // The status is copied to a local so it can be replaced by localized text without
                // touching the field. For example, "reward_not_ready" becomes the
                // batch_reward_error_not_ready resource text, while "timeout" stays "timeout".
                var statusText = this.status
                if (statusText != null) {
                    // Each branch below opens its own X group with a distinct key and closes it
                    // with p(false), so the group calls stay balanced whichever string arrives.
                    composerImpl.X(1568036150)
                    // Known status codes are shown as localized messages, anything else as is.
                    when (statusText) {
                        "reward_not_completed" -> {
                            composerImpl.X(1583054148)
                            statusText = Strings.resolve(composerImpl, R.string.batch_reward_error_dismissed)
                            composerImpl.p(false)
                        }
                        "reward_not_ready" -> {
                            composerImpl.X(1583050948)
                            statusText = Strings.resolve(composerImpl, R.string.batch_reward_error_not_ready)
                            composerImpl.p(false)
                        }
                        "reward_load_failed" -> {
                            composerImpl.X(1583057414)
                            statusText = Strings.resolve(composerImpl, R.string.batch_reward_error_load_failed)
                            composerImpl.p(false)
                        }
                        else -> {
                            composerImpl.X(1583059671)
                            composerImpl.p(false)
                        }
                    }
                    composerImpl.p(false)
                    // The error row is its own column with arrangement c and the same horizontal
                    // alignment. It is emitted only when status is non-null, so a null status adds
                    // nothing between the message and the buttons.
                    val errorPolicy = a0.v_2.a(a0.k_2.c, horizontalAlignment, composer, 0)
                    val errorKeyHash = composerImpl.P
                    val errorLocals = composerImpl.m()
                    val errorModifier = i1.a_2.c(i1.o_2.w, composer)
                    composerImpl.b0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.l0()
                    }
                    w0.b_2.z(errorPolicy, setMeasurePolicy, composer)
                    w0.b_2.z(errorLocals, setLocals, composer)
                    if (composerImpl.O || composerImpl.L() != errorKeyHash) {
                        s.c_2.p(errorKeyHash, composerImpl, errorKeyHash, setKeyHash)
                    }
                    w0.b_2.z(errorModifier, setModifier, composer)
                    val errorStyle = (themeComposer.k(typographyLocal) as u9_2).l
                    // The error text uses typography style l and the color scheme's w color.
                    l9_2.b(
                        statusText, null, (themeComposer.k(colorSchemeLocal) as r0.a1_2).w, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, errorStyle, composer, 0, 0, 131066,
                    )
                    val dismissLabel = BatchRewardButtons.dismissLabel
                    // The dismiss button in the error row calls onDismiss; on this path it is the
                    // only use of onDismiss.
                    r0.r_2.m(onDismiss, null, false, null, null, null, dismissLabel, composer, 805306368, 510)
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                val loading = RewardedAdStatus.loading
                val state = rewardState
                // Confirm is enabled only when the state is neither loading nor showing. For
                // example, a showing ad gives enabled false, and any other status gives true.
                val isLoading = state == loading
                val isShowing = state == RewardedAdStatus.showing
                val enabled: Boolean
                if (!isLoading && !isShowing) {
                    enabled = true
                } else {
                    enabled = false
                }
                // The label content is built from the same enabled flag that is passed to the
                // confirm button.
                val confirmLabel = e1.k_2.d(1687166441, ButtonLabelContent(enabled, 2), composer)
                // onConfirm may be null and is passed as is; the cancel and retry calls below pass
                // false in the position where confirm passes enabled.
                r0.r_2.b(onConfirm, fillMaxWidth, enabled, null, null, null, null, null, confirmLabel, composer, 805306416, 504)
                val cancelLabel = BatchRewardButtons.cancelLabel
                r0.r_2.j(onCancel, fillMaxWidth, false, null, null, null, null, cancelLabel, composer, 805306416, 508)
                val retryLabel = BatchRewardButtons.retryLabel
                r0.r_2.m(onRetry, fillMaxWidth, false, null, null, null, retryLabel, composer, 805306416, 508)
                composerImpl.p(true)
            }
            return fi.a0_2.a
        } else {
            val composer = composerArg as w0.l_2
            if (((changedArg as Number).toInt() and 3) == 2 && (composer as w0.o_2).B()) {
                (composer as w0.o_2).R()
            } else {
                // The surface shape uses 24, and its color comes from the color scheme's p entry.
                val shape = h0.e_2.a(24f)
                val colorSchemeLocal = r0.b1_2.a
                val surfaceColor = ((composer as w0.o_2).k(colorSchemeLocal) as r0.a1_2).p
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val dismiss = onDismiss
                // The content lambda wraps a kind 0 copy of this object, so the column path above
                // renders inside the surface with the same data and callbacks.
                e9_2.a(
                    fillMaxWidth, shape, surfaceColor, 0L, 2f, 0.0f, null,
                    e1.k_2.d(
                        514679427,
                        BatchRewardContent(0, rewardState, title, message, this.status, onConfirm, onCancel, onRetry, dismiss),
                        composer,
                    ),
                    composer, 12607494, 104,
                )
            }
            return fi.a0_2.a
        }
    }
}

package app.editor

import app.core.ea_2
import com.daldelin.blurface.R

/**
 * A button label over a RowScope. Kind 2: the reward dialog's confirm button, "watch" while the
 * ad can be shown ([enabled]), "loading" otherwise; kinds 3, 4, 5: dismiss, cancel, retry.
 */
class ButtonLabelContent(private val enabled: Boolean, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as w0.l_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as w0.o_2).B()) {
            composer.R()
        } else {
            val id = when (kind) {
                2 -> if (enabled) R.string.batch_reward_gate_watch else R.string.batch_reward_gate_loading
                3 -> R.string.batch_reward_error_dismiss
                4 -> R.string.cancel
                else -> R.string.retry
            }
            r0.l9_2.b(ea_2.b(composer, id), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
        return Unit
    }
}

/** The reward dialog's fixed button labels. */
object BatchRewardButtons {
    @JvmField val dismissLabel = e1.e_2(-1205342051, ButtonLabelContent(true, 3), false)
    @JvmField val cancelLabel = e1.e_2(1441640862, ButtonLabelContent(true, 4), false)
    @JvmField val retryLabel = e1.e_2(-503375681, ButtonLabelContent(true, 5), false)
}

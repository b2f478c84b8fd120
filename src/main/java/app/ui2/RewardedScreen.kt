/*
 * Shows the batch reward dialog for a caller that passes the composer explicitly. The body lambda
 * is cast to a (Composer, Int) function and invoked with the given composer. Both the Dialog's
 * outside dismiss and the content's dismiss action call onDismiss.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import app.ads.RewardedAdState
import app.editor.BatchRewardContent

/**
 * The batch reward dialog (ParamDispatcher kind 0 restarts it): BatchRewardContent's rounded
 * surface, its content, in a Dialog that onDismiss closes.
 */
@Suppress("UNCHECKED_CAST")
fun RewardedScreen(
    state: RewardedAdState, title: String, onConfirm: Function0<*>?, onCancel: Function0<*>, onRetry: Function0<*>?,
    onDismiss: Function0<*>, message: String, status: String?, composer: Composer, changed: Int,
) {
    // Adapts a Function0 to si.a_2 and returns f's result unchanged. onConfirm and onRetry are
    // adapted only when they are non-null.
    fun action(f: Function0<*>) = object : si.a_2 { override fun invoke(): Any? = f.invoke() }
    val content: @Composable () -> Unit = {
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            BatchRewardContent(
                1, state, title, message, status, onConfirm?.let(::action), action(onCancel), onRetry?.let(::action),
                action(onDismiss),
            ).invoke(w0.o_2.wrap(currentComposer), 0)
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/*
 * Shows the rate dialog with rate, feedback and cancel buttons. An overload runs the same dialog
 * inside a composer passed in explicitly with a changed mask.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.daldelin.blurface.R

/** The rate dialog: rate (store page), feedback, a neutral "later" that only closes it. */
object RateDialogs {
    @Composable
    fun RateAppDialog(visible: Boolean, onRate: () -> Unit, onFeedback: () -> Unit, onLater: () -> Unit, onDismiss: () -> Unit) {
        // When not visible nothing is composed, so the dialog leaves the screen as soon as the
        // caller turns visible off.
        if (!visible) return
        // Only the cancel button runs its callback and then dismisses. Rate and feedback call just
        // their own callback, so the caller must hide the dialog itself after them.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onRate) { Text(stringResource(R.string.settings_rate_us)) } },
            dismissButton = {
                TextButton(onClick = onFeedback) { Text(stringResource(R.string.settings_contact_support)) }
                TextButton(onClick = { onLater(); onDismiss() }) { Text(stringResource(android.R.string.cancel)) }
            },
            title = { Text(stringResource(R.string.rate_this_app)) },
        )
    }

    /** As the compiled caller names it: explicit composer and changed mask. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun RateAppDialog(
        visible: Boolean, onRate: () -> Unit, onFeedback: () -> Unit, onLater: () -> Unit, onDismiss: () -> Unit,
        composer: Any?, changed: Int,
    ) {
        // The changed mask is not passed on; the content lambda is invoked with 0.
        val content: @Composable () -> Unit = { RateAppDialog(visible, onRate, onFeedback, onLater, onDismiss) }
        (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}

/*
 * Shows a rewarded-ad offer as an alert dialog. It can be used as a plain composable or through
 * show, which unwraps the composer and a possibly null modifier before composing Content.
 */
package app.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ads.RewardOffer
import com.daldelin.blurface.R

/** The rewarded-ad prompt: the offer's title and message; accepting runs the offer and closes it. */
object AdPromptDialog {
    /** Post-form entry: show(changed, offer, modifier or null, onDismiss, composer). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(changed: Int, offer: RewardOffer, modifier: Any?, onDismiss: () -> Unit, composer: Any?) {
        // A null modifier falls back to the empty Modifier; the body runs with a changed value of
        // 0.
        val body: @Composable () -> Unit = { Content(offer, (modifier as Modifier?) ?: Modifier, onDismiss) }
        (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }

    @Composable
    fun Content(offer: RewardOffer, modifier: Modifier, onDismiss: () -> Unit) {
        // Accepting calls the offer's onAccept before dismissing. Cancel and a dismiss request
        // from outside the dialog only close it, so the offer does not run.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = { offer.onAccept(); onDismiss() }) { Text(offer.acceptLabel) }
            },
            modifier = modifier,
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
            title = { Text(offer.title) },
            text = { Text(offer.message) },
        )
    }
}

package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.compat.p_2
import ui.SettingsScreens
import w0.v0_2

/** Slot 0 opens the app's store page, any other slot opens the feedback form; both hide the dialog first. */
class ActionClick(
    val context: Context,
    val visibleState: v0_2,
    val slot: Int,
) : () -> Unit {
    /**
     * Both branches set visibleState to false before any launch. The flag is cleared even if the
     * launch call throws.
     */
    override fun invoke() {
        when (slot) {
            0 -> {
                visibleState.value = false
                val context = context
                // context must be a p_2, or a ClassCastException is thrown.
                val packageName = (context as p_2).packageName
                SettingsScreens.openPlayStore(context, packageName, null)
            }
            else -> {
                visibleState.value = false
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://feedback.example/form"))
                (context as p_2).startActivity(intent)
            }
        }
    }
}

/*
 * Context helpers: findActivity follows baseContext through ContextWrapper layers until it reaches
 * a HostActivity, or returns null at a context that is neither; openLink tries to view a URL and
 * otherwise falls back to copying it.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.compat.HostActivity
import com.daldelin.blurface.R

internal fun Context.findActivity(): HostActivity? = when (this) {
    is HostActivity -> this
    is android.content.ContextWrapper -> baseContext.findActivity()
    else -> null
}

internal fun Context.openLink(url: String?) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Resolving first skips startActivity when no app handles the URI; the return below is reached
    // only on success, so a thrown exception also ends up in the fallback.
    val canOpen = intent.resolveActivity(packageManager) != null
    if (canOpen) {
        try {
            startActivity(intent)
            return
        } catch (_: Exception) {
        }
    }

    // No app could open the link: copy it and tell the user.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboard?.setPrimaryClip(ClipData.newPlainText(url, url))
    val message = resources.getString(R.string.open_link_fallback_message, url)
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

package links

import android.content.Context

/** Opens a legal page in the browser: kind 3 the terms of use, 4 the privacy policy. */
class LinkAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        ui.openLink(context, if (kind == 3) "https://legal.example/terms" else "https://legal.example/privacy")
    }
}

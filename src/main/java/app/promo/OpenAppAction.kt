package app.promo

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens one of the maker's other apps from the settings list (0 the screenshot editor, 1 text
 * behind image) the way the running settings screen opens the developer page: onOpen gets the
 * link's key, then the link opens. The links are placeholders (apps.example), as that screen's is.
 */
class OpenAppAction(private val onOpen: (String) -> Unit, private val context: Context, private val index: Int) : () -> Unit {
    override fun invoke() {
        val key = if (index == 0) "screenshot_editor" else "text_behind_image"
        onOpen(key)
        runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/$key"))) }
    }
}

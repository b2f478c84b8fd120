/*
 * Handles two image actions, each of which first logs an analytics event: kind 0 shares the image
 * through the EditorViewModel, and any other kind opens a gallery app. If starting the gallery
 * fails, a fixed message is reported through setError.
 */
package app.editor

import android.content.Context
import android.content.Intent
import app.effects.EditorViewModel
import app.ui.home.MainViewModel

public class ImageActions(val state: MainViewModel, val viewModel: EditorViewModel, val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                state.analytics.logEvent("share_image")
                viewModel.shareImage(context)
            }
            else -> {
                state.analytics.logEvent("view_in_gallery")
                val ctx = context
                try {
                    // Prefer Google Photos, then any gallery app, then a generic image viewer.
                    var intent = Intent()
                    intent.setPackage("com.google.android.apps.photos")
                    intent.action = "android.intent.action.MAIN"
                    intent.addCategory("android.intent.category.APP_GALLERY")
                    // resolveActivity returns null when no installed activity matches, so each
                    // fallback replaces the intent only when the previous one did not resolve.
                    if (intent.resolveActivity(ctx.packageManager) == null) {
                        intent = Intent()
                        intent.action = "android.intent.action.MAIN"
                        intent.addCategory("android.intent.category.APP_GALLERY")
                    }
                    if (intent.resolveActivity(ctx.packageManager) == null) {
                        intent = Intent(Intent.ACTION_VIEW)
                        intent.type = "image/*"
                    }
                    // The last ACTION_VIEW intent is started even if it does not resolve; the
                    // catch then handles the exception that startActivity throws.
                    ctx.startActivity(intent)
                } catch (e: Exception) {
                    e.localizedMessage
                    ic.y_2.n(arrayOfNulls<Any>(0))
                    viewModel.setError("Your image has been saved in the Pictures/BlurFace folder in your gallery")
                }
            }
        }
    }
}

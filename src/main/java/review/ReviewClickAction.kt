package review

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * The review prompt's two answers: branch 0 writes feedback by e-mail, any other branch opens the
 * app's page in the Play Store (or, without a store app, on the web).
 */
class ReviewClickAction(
    private val manager: ReviewPromptManager,
    private val activity: Activity,
    private val branch: Int,
) {
    fun run() {
        manager.promptState.visible.value = false
        val packageName = activity.packageName
        if (branch == 0) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, "Feedback: $packageName")
            start(intent)
        } else if (!start(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))) {
            start(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private fun start(intent: Intent): Boolean =
        try {
            activity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
}

/*
 * Runs one of three actions on the video the view model saved most recently, chosen by a branch
 * number fixed at construction and run when the object is invoked as a function. Branch 0 opens a
 * share chooser. Branches 1 and 2 ask the view model to save the video with notifications enabled.
 * Any other value opens a viewer.
 */
package app.video

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.logging.DebugLog
import com.daldelin.blurface.R

class ShareOrViewAction(
    private val branch: Int,
    private val owner: VideoEditorViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> share()
            1, 2 -> owner.saveVideo(context, noNotification = false)
            else -> view()
        }
    }

    private fun share() {
        val ctx = context
        val uri = owner.state.value.latestSavedVideoUri
        // Share and view both read the URI from the view model's current state; if no video has
        // been saved yet, they only log a warning.
        if (uri == null) {
            DebugLog.warn()
            return
        }
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "video/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Grants the receiving app read access to the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val chooser = Intent.createChooser(shareIntent, ctx.getString(R.string.video_share_title))
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (ctx !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // If no installed app handles the intent, the failure is logged instead of crashing.
        try {
            ctx.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            DebugLog.error()
        }
    }

    private fun view() {
        val ctx = context
        val uri = owner.state.value.latestSavedVideoUri
        if (uri == null) {
            DebugLog.warn()
            return
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "video/*")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (ctx !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        try {
            ctx.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            DebugLog.error()
        }
    }
}

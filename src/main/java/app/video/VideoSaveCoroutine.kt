/*
 * Saves a rendered video to the media store while keeping the view model's state in step, and adds
 * two small suspend helpers for press interactions and visibility animation. save first marks the
 * state as saving and clears the previous URI and error. It then runs the copy on the IO
 * dispatcher, logs a completed or failed analytics event, and writes back the URI or the error
 * message. Both state writes are compare-and-set retry loops, so concurrent changes to other state
 * fields are not overwritten.
 */
package app.video

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.interaction.InteractionSink
import app.interaction.PressCancel
import app.interaction.PressRelease
import app.interaction.PressStart
import app.interaction.UserInteraction
import app.motion.FloatAnimator
import app.motion.MotionSpec
import app.runtime.MutableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoSaveCoroutine(
    private val owner: VideoEditorViewModel,
    private val context: Context,
    private val outputPath: String,
    private val autoSave: Boolean
) {
    /**
     * Moves the blocking file copy off the caller's dispatcher. The context and outputPath
     * parameters shadow the constructor fields of the same name.
     */
    private suspend fun run(context: Context, outputPath: String): Result<Uri> =
        withContext(Dispatchers.IO) {
            VideoTaskCoroutine.saveToMediaStore(context, outputPath)
        }

    suspend fun save() {
        val state = owner.state
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(
                    latestSavedVideoUri = null,
                    saveVideoError = null,
                    isSavingVideo = true
                ))
            ) break
        }
        val result = run(context, outputPath)
        val saveFailure = result.exceptionOrNull()
        // Logging sits inside this loop, so each retry after a lost compare-and-set logs the event
        // again.
        while (true) {
            val current = state.value
            if (result.isSuccess) {
                val params = Bundle().apply {
                    putBoolean("success", true)
                    putBoolean("auto_save", autoSave)
                }
                owner.analyticsManager.logEvent("video_save_completed", params)
            } else {
                val params = Bundle().apply {
                    // A failure whose exception has no message is reported as Unknown error.
                    putString("error_message", saveFailure?.message ?: "Unknown error")
                    putBoolean("auto_save", autoSave)
                }
                owner.analyticsManager.logEvent("video_save_failed", params)
            }
            val uri = result.getOrNull()
            // On failure the URI is null and saveVideoError holds the exception message; a
            // successful save shows the success dialog.
            if (state.compareAndSet(current, current.copy(
                    latestSavedVideoUri = uri,
                    saveVideoError = saveFailure?.message,
                    isSavingVideo = false,
                    showSaveSuccessDialog = result.isSuccess
                ))
            ) {
                break
            }
        }
    }
}

/** Ends the current press as released or cancelled and forgets it. */
suspend fun finishPress(
    pressState: MutableValue<PressStart?>,
    released: Boolean,
    sink: InteractionSink?
) {
    // Does nothing when no press is active.
    val press = pressState.value ?: return
    val interaction: UserInteraction = if (released) PressRelease(press) else PressCancel(press)
    // With a null sink nothing is emitted, but the press is still cleared below.
    sink?.emit(interaction)
    pressState.value = null
}

/** Animates to fully shown or hidden, then runs [onEnd]. */
suspend fun animateVisibility(
    animator: FloatAnimator,
    visible: Boolean,
    spec: MotionSpec,
    onEnd: () -> Unit
) {
    // onEnd runs only after animateTo returns normally.
    animator.animateTo(if (visible) 1.0f else 0.0f, spec)
    onEnd()
}

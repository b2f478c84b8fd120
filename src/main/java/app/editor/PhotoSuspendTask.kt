/*
 * Runs one of several suspending jobs for the editor screens, chosen by kind. Each branch casts
 * the untyped constructor arguments to the types that branch expects. The jobs log which
 * photo-editing features were used, read a video's name and size, mark navigation transitions
 * complete, turn a byte channel into an input stream, launch child coroutines, and build a
 * downscaled bitmap preview for pixelation. Each branch returns its own result or Unit, so a
 * caller must know which kind it built and cast the return value itself. Arguments of the wrong
 * type for a kind fail at the cast with a ClassCastException.
 */
package app.editor

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import app.effects.PixelateEffect as DefaultPixelateEffect
import app.effects.PixelateFilter as DefaultPixelateFilter
import app.effects.EditorViewModel
import app.ui.MainSuspendTask
import app.ui.home.MainViewModel
import app.video.VideoRepository
import video.processing.VideoMetadata
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.max

/**
 * Suspending work started from the editor screens; [kind] selects which task runs.
 */
class PhotoSuspendTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Leaves first null, so this form fits only kinds whose branch never reads first, such as 1, 2
     * and 5.
     */
    constructor(second: Any?, third: Any?, kind: Int) : this(null, second, third, kind)

    /** The compiled lambda's form (captures, continuation, kind), as ShareSheetKt builds kind 0. */
    constructor(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Int) : this(first, second, third, kind)

    /**
     * Moves the arguments into the slots kind 3 reads: the dialog navigator goes to first, the
     * dispose list to second and the transition state to third.
     */
    constructor(
        transitionsInProgress: State<Set<NavBackStackEntry>>,
        dialogNavigator: DialogNavigator,
        dialogsToDispose: SnapshotStateList<NavBackStackEntry>
    ) : this(dialogNavigator, dialogsToDispose, transitionsInProgress, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val editor = first as EditorViewModel
                // The caller owns this flag. Once it is set to true after logging, later runs with
                // the same state skip logging.
                val featuresLogged = third as MutableState<Boolean>
                // Report the used editing features only once per save.
                if (!featuresLogged.value) {
                    val coverUsed = (editor.coverRegions as Collection<*>).isNotEmpty()
                    val blurUsed = (editor.blurRegions as Collection<*>).isNotEmpty() ||
                        (editor.blurRegions as Collection<*>).isNotEmpty()
                    val pixelateUsed = (editor.pixelateRegions as Collection<*>).isNotEmpty()
                    val highlightUsed = (editor.highlightRegions as Collection<*>).isNotEmpty()
                    val brushUsed = (editor.brushStrokes as Collection<*>).isNotEmpty()
                    val labelsUsed = (editor.textLabels as Collection<*>).isNotEmpty()
                    // Each flag is true when its region or stroke list is non-empty. For example,
                    // a single pixelate region and nothing else gives pixelate_used true and every
                    // other key false.
                    val bundle = Bundle()
                    bundle.putBoolean("cover_used", coverUsed)
                    bundle.putBoolean("blur_used", blurUsed)
                    bundle.putBoolean("pixelate_used", pixelateUsed)
                    bundle.putBoolean("highlight_used", highlightUsed)
                    bundle.putBoolean("brush_used", brushUsed)
                    bundle.putBoolean("labels_used", labelsUsed)
                    (second as MainViewModel).analytics.logEvent("photo_save_features", bundle)
                    featuresLogged.value = true
                }
                Unit
            }

            1 -> {
                val repository = second as VideoRepository
                val uri = third as Uri
                // A failure in the query or the metadata read is caught here, logged with the URI
                // below, and turned into a null result instead of an exception.
                val result = runCatching {
                    val contentResolver = repository.context.contentResolver
                    // Reads the display name column. A null cursor, an empty cursor or a missing
                    // column falls back to the URI's last path segment, which may itself be null.
                    val name = contentResolver.query(uri, arrayOf("_display_name"), null, null, null)
                        ?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                val columnIndex = cursor.getColumnIndex("_display_name")
                                if (columnIndex >= 0) cursor.getString(columnIndex) else null
                            } else {
                                null
                            }
                        }
                        ?: uri.lastPathSegment
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(repository.context, uri)
                        // Missing or non-numeric metadata values default to 0 instead of failing,
                        // so a partly described file still yields metadata.
                        val durationMs = retriever.extractMetadata(9)?.toLongOrNull() ?: 0L
                        val width = retriever.extractMetadata(18)?.toIntOrNull() ?: 0
                        val height = retriever.extractMetadata(19)?.toIntOrNull() ?: 0
                        VideoMetadata(name, durationMs, width, height)
                    } finally {
                        // Releasing in finally frees the retriever even when setDataSource or a
                        // read throws.
                        retriever.release()
                    }
                }
                if (result.exceptionOrNull() != null) {
                    Timber.e(uri.toString())
                }
                // Null when any step threw; otherwise the VideoMetadata built above.
                result.getOrNull()
            }

            2 -> {
                val source = second as androidx.compose.ui.input.pointer.PointerInputScope
                val selection = third as i0.x0_2
                // Both children start undispatched, so each runs on the caller's thread up to its
                // first suspension before invoke goes on. They differ only in the last block
                // argument, and the second launch's Job is the value this branch returns.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = i0.b0_2(source, selection, null, 1) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = i0.b0_2(source, selection, null, 2) as suspend CoroutineScope.() -> Unit
                )
            }

            3 -> {
                val transitionsInProgress = (third as State<*>).value as Set<NavBackStackEntry>
                val dialogNavigator = first as DialogNavigator
                val dialogsToDispose = second as SnapshotStateList<NavBackStackEntry>
                // An entry still in transition is marked complete only if it is neither on the
                // dialog navigator's back stack nor in the dispose list. Dialogs that are showing
                // or waiting to be disposed therefore keep their transition open.
                for (entry in transitionsInProgress) {
                    if (!(androidx.navigation.NavigatorStates.of(dialogNavigator).backStack.value as List<*>).contains(entry) &&
                        !dialogsToDispose.contains(entry)
                    ) {
                        androidx.navigation.NavigatorStates.of(dialogNavigator).markTransitionComplete(entry)
                    }
                }
                Unit
            }

            4 -> {
                val channel = first as ByteReadChannel
                // Only checks that second is present; the stream is built from the channel alone.
                requireNotNull(second)
                channel.toInputStream()
            }

            5 -> {
                // Starts main-screen task kind 0 in a child coroutine and returns Unit at once,
                // without waiting for it to finish.
                scope.launch { MainSuspendTask(second, third, 0)(this) }
                Unit
            }

            6 -> {
                val preview = third as MutableState<Bitmap>
                val bitmap = first as Bitmap
                try {
                    // For example, a 1000 by 600 bitmap at intensity 0.5 gives a block size of
                    // 1000 / 20 * 0.5 = 25, a scale of 0.04 and a 40 by 24 preview. At intensity 0
                    // the block size is 0, so the 1.1 floor applies and the preview is 909 by 545.
                    val blockSize = max(bitmap.width, bitmap.height) / 20.0f *
                        (second as DefaultPixelateFilter).intensity
                    // Downscale by the block size, but at least by 1.1 and never below 8 px per side.
                    val scale = 1.0f / (if (blockSize < 1.1f) 1.1f else blockSize)
                    val width = (bitmap.width * scale).toInt().coerceAtLeast(8)
                    val height = (bitmap.height * scale).toInt().coerceAtLeast(8)
                    preview.value = Bitmap.createScaledBitmap(bitmap, width, height, true)
                } catch (e: Exception) {
                    Timber.e(e)
                    // On any failure the unscaled source bitmap becomes the preview, so the state
                    // still receives a bitmap.
                    preview.value = bitmap
                }
                Unit
            }

            else -> {
                // Downscales the same way as kind 6, but reads the intensity from the pixelate
                // effect and does not log a scaling failure.
                val preview = third as MutableState<Bitmap>
                val bitmap = first as Bitmap
                try {
                    val blockSize = max(bitmap.width, bitmap.height) / 20.0f *
                        (second as DefaultPixelateEffect).intensity
                    // Downscale by the block size, but at least by 1.1 and never below 8 px per side.
                    val scale = 1.0f / (if (blockSize < 1.1f) 1.1f else blockSize)
                    val width = (bitmap.width * scale).toInt().coerceAtLeast(8)
                    val height = (bitmap.height * scale).toInt().coerceAtLeast(8)
                    preview.value = Bitmap.createScaledBitmap(bitmap, width, height, true)
                } catch (e: Exception) {
                    preview.value = bitmap
                }
                Unit
            }
        }
    }
}

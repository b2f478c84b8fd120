/*
 * Runs one batch job: it logs the start, switches the UI state to a processing stage, and reads
 * the output format once. Each photo is then rendered on the default dispatcher and saved on the
 * IO dispatcher. Per-photo errors are collected rather than stopping the loop. When the loop ends,
 * it logs the counts and duration and publishes a completed result. Cancellation instead returns
 * the state to selection and is rethrown. saveToGallery first creates the MediaStore entry and
 * then writes into it, deleting the entry if the write fails.
 */
package app.batch

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.daldelin.storage.preferences.models.OutputFormat
import android.os.Bundle
import android.os.SystemClock
import ic.y_2
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import app.ui.batch.BatchStage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The job's body is a suspend lambda over CoroutineScope, so an instance can be handed straight to
 * a coroutine launch.
 */
internal class BatchProcessCoroutine(
    private val viewModel: PhotoPrepViewModel,
    private val request: BatchJob,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form's constructor: the continuation is the launch's own. */
    constructor(viewModel: PhotoPrepViewModel, request: BatchJob, continuation: Continuation<*>?) : this(viewModel, request)

    /**
     * The scope is not used; all work happens in run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val photos = request.photos
        val state = viewModel.uiState
        val analytics = viewModel.analyticsManager

        analytics.logEvent(
            "batch_process_started",
            Bundle().apply {
                putInt("photo_count", photos.size)
                putString("effect", request.effect.name)
                putBoolean("review_enabled", request.reviewEnabled)
            },
        )

        // The stage progress and processingProgress both start with the photo count as their
        // total, and isBusy marks the screen as working.
        state.update { current ->
            current.copy(
                stage =
                    ProcessingState(
                        job = request,
                        progress = BatchProgress(total = photos.size),
                    ),
                processingProgress = BatchProgress(total = photos.size),
                isBusy = true,
            )
        }

        // The format is read once before the loop, so a settings change during the batch does not
        // affect photos already queued.
        val format = viewModel.userDataRepository.observe().first().outputFormat
        val success = mutableListOf<Uri>()
        // A LinkedHashMap keeps failures in photo order; a URI that fails twice keeps only its
        // latest message.
        val failure = LinkedHashMap<Uri, String>()
        val start = SystemClock.elapsedRealtime()

        try {
            for ((index, photo) in photos.withIndex()) {
                // The message is one-based: index 0 in a batch of 5 reads "Processing photo 1 of
                // 5".
                val position = index + 1
                val total = photos.size
                viewModel.setProgress(
                    message = "Processing photo $position of $total",
                    index = index,
                    total = total,
                )
                try {
                    val size = photo.sourceSize
                    // Packs width into the high 32 bits and height into the low 32 bits, so
                    // 4000×3000 becomes 4000·2³² + 3000. The mask stops a negative height from
                    // filling the high bits.
                    val packed = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
                    val rendered =
                        withContext(Dispatchers.Default) {
                            viewModel.buildReviewItem(photo.baseBitmap, photo.faces, packed, request.effect, request.settings)
                        }
                    // Each finished photo is saved to the gallery in the output format of the settings.
                    success += withContext(Dispatchers.IO) { saveToGallery(viewModel.context, rendered, format) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // A failed photo is recorded and the batch goes on.
                    y_2.n()
                    // An exception without a message is stored as "Unknown error".
                    failure[photo.uri] = e.message ?: "Unknown error"
                }
            }

            // The duration covers only the photo loop, measured on the monotonic elapsed clock.
            val duration = SystemClock.elapsedRealtime() - start
            analytics.logEvent(
                "batch_process_completed",
                Bundle().apply {
                    putInt("success_count", success.size)
                    putInt("failure_count", failure.size)
                    putLong("duration_ms", duration)
                },
            )

            val result =
                BatchResult(
                    processed = success,
                    failed = failure,
                    durationMillis = duration,
                )
            // A rewarded unlock is spent by a batch that saved at least one photo.
            state.update { current ->
                val earned = success.isNotEmpty() && !current.hasPremiumAccess
                // Clears the selection and resets progress, so the next batch starts empty.
                current.copy(
                    stage = CompletedResult(result),
                    selectedUris = emptyList(),
                    processingProgress = BatchProgress(),
                    isBusy = false,
                    isRewardedUnlockGranted = if (earned) false else current.isRewardedUnlockGranted,
                    rewardErrorMessage = if (earned) null else current.rewardErrorMessage,
                )
            }
        } catch (e: CancellationException) {
            // Cancellation resets the batch state and is passed on.
            y_2.j()
            analytics.logEvent("batch_process_cancelled", null)
            state.update { current ->
                current.copy(
                    stage = BatchStage.Selection,
                    processingProgress = BatchProgress(),
                    isBusy = false,
                )
            }
            // Rethrowing lets the coroutine finish as cancelled instead of completing normally.
            throw e
        }
    }
}

/** Writes [bitmap] into the shared pictures collection as JPG or PNG and returns its uri. */
internal fun saveToGallery(context: Context, bitmap: Bitmap, format: OutputFormat): Uri {
    // PNG is chosen only when the mapped value is 2; every other format falls back to JPEG.
    val png = OutputFormatMappings.`$SwitchMap$com$daldelin$storage$preferences$models$OutputFormat`[format.ordinal] == 2
    val values = ContentValues().apply {
        // The name is stamped with the current time in milliseconds, and the extension matches the
        // chosen format.
        put(MediaStore.Images.Media.DISPLAY_NAME, "blurface_${System.currentTimeMillis()}.${if (png) "png" else "jpg"}")
        put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
        // Places the file in a BlurFace subfolder of the shared Pictures directory.
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/BlurFace")
    }
    val resolver = context.contentResolver
    // A null insert result means no entry exists, so there is nothing to clean up before throwing.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        ?: throw IllegalStateException("Could not create the gallery entry")
    val written = try {
        // A null stream counts as a failed write. PNG is lossless, so quality matters only for
        // JPEG, which uses 95.
        resolver.openOutputStream(uri)?.use { out ->
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, if (png) 100 else 95, out)
        } ?: false
    } catch (e: Exception) {
        // Removes the half-made entry so no empty image stays in the gallery, then passes the
        // error on.
        resolver.delete(uri, null, null)
        throw e
    }
    // Covers a null stream or compress returning false; the entry is removed in both cases.
    if (!written) {
        resolver.delete(uri, null, null)
        throw IllegalStateException("Could not write the photo")
    }
    return uri
}

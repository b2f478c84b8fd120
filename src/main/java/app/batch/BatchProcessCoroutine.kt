package app.batch

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import ic.y_2
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class BatchProcessCoroutine(
    private val viewModel: PhotoPrepViewModel,
    private val request: BatchJob,
) {
    suspend fun run() {
        val photos = request.photos
        val state = viewModel.uiState
        val analytics = viewModel.analytics

        analytics.logEvent(
            "batch_process_started",
            Bundle().apply {
                putInt("photo_count", photos.size)
                putString("effect", request.effect.name)
                putBoolean("review_enabled", request.reviewEnabled)
            },
        )

        state.update { current ->
            current.copy(
                processingState =
                    ProcessingState(
                        request = request,
                        progress = BatchProgress(total = photos.size),
                    ),
                progress = BatchProgress(total = photos.size),
                isProcessing = true,
            )
        }

        val success = mutableListOf<Uri>()
        val failure = LinkedHashMap<Uri, String>()
        val start = SystemClock.elapsedRealtime()

        try {
            for ((index, photo) in photos.withIndex()) {
                val position = index + 1
                val total = photos.size
                // current counts finished photos while the message is 1-based: the third of five
                // shows "3 of 5" with current 2.
                viewModel.setProgress(
                    message = "Processing photo $position of $total",
                    current = index,
                    total = total,
                )
                try {
                    success +=
                        withContext(Dispatchers.Default) {
                            viewModel.buildReviewItem(photo, request.settings, request.effect)
                        }
                } catch (e: CancellationException) {
                    // Rethrown before the Throwable catch, which would otherwise record
                    // cancellation as a photo failure and keep looping.
                    throw e
                } catch (e: Throwable) {
                    // A failed photo is recorded and the batch goes on.
                    y_2.n()
                    // Keyed by URI in photo order; a repeated URI keeps only its last error, so
                    // failure_count can be lower than failed attempts.
                    failure[photo.uri] = e.message ?: "Unknown error"
                }
            }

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
                    success = success,
                    failure = failure,
                    duration = duration,
                )
            var rewardEarned = false
            // update may run this lambda more than once, so the ad manager is told only after it
            // returns.
            state.update { current ->
                val earned = success.isNotEmpty() && !current.hasPremiumAccess
                if (earned) {
                    rewardEarned = true
                }
                current.copy(
                    processingState = CompletedState(result),
                    selectedPhotos = emptyList(),
                    progress = BatchProgress(),
                    isProcessing = false,
                    isRewardedUnlocked = if (earned) false else current.isRewardedUnlocked,
                    rewardErrorMessage = if (earned) null else current.rewardErrorMessage,
                )
            }
            if (rewardEarned) {
                viewModel.adManager.setRewardEarned(true)
            }
        } catch (e: CancellationException) {
            // Cancellation resets the batch state and is passed on.
            y_2.j()
            analytics.logEvent("batch_process_cancelled", null)
            state.update { current ->
                current.copy(
                    processingState = IdleState,
                    progress = BatchProgress(),
                    isProcessing = false,
                )
            }
            // Rethrown so the caller still sees the cancellation after the state is reset.
            throw e
        }
    }
}

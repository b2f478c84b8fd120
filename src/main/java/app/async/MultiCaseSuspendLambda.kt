package app.async

import android.net.Uri
import app.ui2.ProcessingState
import app.video.IdleRewardState
import app.video.VideoEditorViewModel
import app.video.VideoSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect

/**
 * Video editor work launched by the editor's callbacks; kind picks the body and [value] is its
 * argument: 10 loads a picked video (uri), 11-16 store a setting (quality, effect, padding, mask
 * shape, mode, motion) in the video preferences, 17 stores whether the processing guidance shows;
 * 1 (ShareSheet, owner the MainViewModel) sets the review prompt flag [value] by the review rules.
 */
class MultiCaseSuspendLambda(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            (value as androidx.compose.runtime.MutableState<Any?>).value =
                (owner as review.ReviewPromptOwner).reviewPromptManager.shouldShowReview()
            return
        }
        val viewModel = owner as VideoEditorViewModel
        val pipeline = viewModel.repository
        when (kind) {
            10 -> loadVideo(viewModel, value as Uri)
            11 -> pipeline.updatePreferences { it.copy(detectionQuality = value as DetectionQuality) }
            12 -> pipeline.updatePreferences { it.copy(effect = value as VideoEffect) }
            13 -> pipeline.updatePreferences { it.copy(facePadding = value as FacePadding) }
            14 -> pipeline.updatePreferences { it.copy(maskShape = value as MaskShape) }
            15 -> pipeline.updatePreferences { it.copy(mode = value as ProcessingMode) }
            16 -> pipeline.updatePreferences { it.copy(motionLevel = value as MotionLevel) }
            17 -> pipeline.updatePreferences { it.copy(processingGuidanceEnabled = value as Boolean) }
            else -> throw IllegalArgumentException("MultiCaseSuspendLambda kind $kind")
        }
    }

    /** Reads the video's details off the main thread; a new video drops the faces and output of the old one. */
    private suspend fun loadVideo(viewModel: VideoEditorViewModel, uri: Uri) {
        viewModel.processingJob?.cancel()
        viewModel.state.update { it.copy(isLoadingVideo = true, videoLoadError = null) }
        val metadata = runCatching { withContext(Dispatchers.IO) { viewModel.metadataReader.read(uri) } }
        val failure = metadata.exceptionOrNull()
        viewModel.state.update {
            if (failure != null) {
                it.copy(isLoadingVideo = false, videoLoadError = failure.message ?: "Unable to read video")
            } else {
                it.copy(
                    selectedVideo = VideoSelection(uri, metadata.getOrThrow()),
                    isLoadingVideo = false,
                    videoLoadError = null,
                    processingState = IdleRewardState.INSTANCE as ProcessingState,
                    lastDetectedTracks = emptyList(),
                    lastDetectionFrames = emptyList(),
                    selectedTrackIds = emptySet(),
                    processedVideoUri = null,
                    latestSavedVideoUri = null,
                    saveVideoError = null,
                    currentFramePositionMs = 0L,
                )
            }
        }
        if (failure == null) viewModel.playerHolder?.load(uri)
    }
}

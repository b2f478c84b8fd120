package app.video

import ads.InitialAdState
import app.ads.RewardedAdManager
import app.analytics.AnalyticsManager
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.video2.VideoPipeline
import player.PlayerHolder
import app.preferences.usecase.PreferencesUpdater
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect
import video.processing.VideoProcessingRequest

class VideoEditorViewModel(
    val repository: VideoPipeline,
    val metadataReader: VideoMetadataReader,
    val adManager: RewardedAdManager,
    val userDataRepository: PreferencesUpdater,
    val analyticsManager: AnalyticsManager,
) : ViewModel() {

    // ── Player ────────────────────────────────────────────────────────────────

    var playerHolder: PlayerHolder? = null

    // ── State ─────────────────────────────────────────────────────────────────

    val state     = MutableStateFlow(
        VideoUiState(
            null, VideoEffect.BLUR, MaskShape.OVAL, ProcessingMode.ALL_FACES, DetectionQuality.BALANCED,
            MotionLevel.HIGH, FacePadding.STANDARD, 100f, 18, Color(-4433159), IdleState, emptyList(), emptyList(),
            false, null, null, null, null, false, emptySet(), 0L, false, false, true, false, false, false, false,
            InitialAdState, null,
        )
    )
    /**
     * Read-only view for observers; all writes go through state.
     */
    val uiState: StateFlow<VideoUiState> = state.asStateFlow()

    // ── Job — exactly one active at a time ───────────────────────────────────

    var processingJob: Job? = null

    /**
     * These four collectors run for the ViewModel's lifetime and stop when viewModelScope is
     * cancelled.
     */
    init {
        viewModelScope.launch(block = StateCollectorLambda(this, null, 1))
        viewModelScope.launch(block = StateCollectorLambda(this, null, 2))
        viewModelScope.launch(block = StateCollectorLambda(this, null, 3))
        viewModelScope.launch(block = StateCollectorLambda(this, null, 4))
    }

    public override fun onCleared() {}

    /** Clears the selected video and everything derived from it. */
    fun clearSelectedVideo() {
        // Effect, mask shape, mode and other settings are kept; only fields tied to the selected
        // video are reset.
        state.update {
            it.copy(
                selectedVideo = null,
                errorState = IdleState,
                lastDetectedTracks = emptyList(),
                detectedFaces = emptyList(),
                isDetecting = false,
                processingResult = null,
                processedVideoUri = null,
                savedVideoUri = null,
                saveError = null,
                isSaving = false,
                selectedTrackIds = emptySet(),
                videoDurationMs = 0L,
                isSaved = false,
                showSaveResult = false,
            )
        }
    }

    fun dismissSaveResult() {
        state.update { it.copy(showSaveResult = false) }
    }

    /** Starts processing the selected video with the current settings. */
    fun startProcessing() {
        // Cancel any existing job before starting a new one
        processingJob?.cancel()
        // The previous job was cancelled just above, so it stays cancelled even when this call
        // returns early for a missing video or uri.
        val currentState = state.value
        val video        = currentState.selectedVideo ?: run {
            state.update { it.copy(errorState = ErrorState("No video selected")) }
            return
        }

        val videoUri = video.uri ?: run {
            state.update { it.copy(errorState = ErrorState("Selected video is no longer available")) }
            return
        }

        val selectedFaceIds  = currentState.selectedTrackIds
        // Track summaries are sent only in SELECTIVE mode with a non-empty selection; otherwise
        // the list is empty, while selectedTrackIds is passed unchanged.
        val confirmedSummaries = if (currentState.processingMode == ProcessingMode.SELECTIVE && selectedFaceIds.isNotEmpty()) {
            currentState.lastDetectedTracks.filter { it.trackId in selectedFaceIds }
        } else emptyList()

        // Blur amount is a percentage: invalid or non-positive values fall back to 100, others are kept in 5..100;
        // the result is scaled to a fraction in 0.05..1.
        val clampedBlurAmount = ((currentState.blurAmount.takeIf { it.isFinite() && it > 0f }?.coerceIn(5f, 100f) ?: 100f) / 100f)
            .coerceIn(0.05f, 1f)
        // As with the blur amount (40 gives 0.4, 2 gives 0.05, NaN gives 1), a non-positive pixel
        // size falls back to 18 and others are clamped to 6..40, so 3 becomes 6 and 50 becomes 40.
        val effectiveBlurRadius = currentState.pixelSize.takeIf { it > 0 }?.coerceIn(6, 40) ?: 18

        val request = VideoProcessingRequest(
            inputUri      = videoUri,
            effect        = currentState.effect,
            mode          = currentState.processingMode,
            selectedFaces = confirmedSummaries,
            colorCode = currentState.coverColor.toArgb(),
            maskShape     = currentState.maskShape,
            removeAudio   = currentState.removeAudio,
            blurRadius    = effectiveBlurRadius,
            blurAmount = clampedBlurAmount,
            selectedTrackIds = selectedFaceIds,
            detectionQuality = currentState.detectionQuality,
            motionLevel     = currentState.motionLevel,
            facePadding   = currentState.facePadding,
        )

        // Only enum names, the audio flag, the selection count and the duration are logged, not
        // the video uri.
        analyticsManager.logEvent(
            "video_process_started",
            Bundle().apply {
                putString("effect", currentState.effect.name)
                putString(
                    "mode",
                    currentState.processingMode.name
                )
                putString(
                    "mask_shape",
                    currentState.maskShape.name
                )
                putString(
                    "detection_quality",
                    currentState.detectionQuality.name
                )
                putString(
                    "motion_level",
                    currentState.motionLevel.name
                )
                putString(
                    "face_padding",
                    currentState.facePadding.name
                )
                putBoolean(
                    "remove_audio",
                    currentState.removeAudio
                )
                putInt(
                    "selected_face_count",
                    selectedFaceIds.size
                )
                putLong(
                    "video_duration_ms",
                    video.metadata.durationMs
                )
            }
        )

        // Stored so the next startProcessing can cancel it; currentState is passed as the snapshot
        // the request was built from.
        processingJob = viewModelScope.launch(
            block = androidx.lifecycle.p0(this, request, currentState, null, 3)
        )
    }

    /** Saves the processed video. */
    fun saveVideo(
        context: Context,
        noNotification: Boolean   // true for an automatic save
    ) {
        // With no processed output, or a uri that has no path, the call ends silently before
        // anything is logged.
        val outputUri = state.value.processedVideoUri ?: return
        val outputPath = outputUri.path ?: return

        analyticsManager.logEvent(
            "video_save_started",
            Bundle().apply { putBoolean("auto_save", noNotification) }
        )

        // This job is not kept in processingJob, so startProcessing does not cancel a save that is
        // already running.
        viewModelScope.launch(
            block = VideoSaveCoroutine(this, context, outputPath, noNotification, null)
        )
    }

    /** Adds the track id to the selection, or removes it when already selected. */
    fun toggleFace(trackId: Int) {
        // update can rerun this lambda when another writer changes state first, so the new set is
        // derived only from current.
        state.update { current ->
            val updated = if (trackId in current.selectedTrackIds) {
                current.selectedTrackIds - trackId
            } else {
                current.selectedTrackIds + trackId
            }
            current.copy(selectedTrackIds = updated)
        }
    }
}

/*
 * Holds the video editor's UI state in one MutableStateFlow and runs face detection, processing
 * and saving against VideoPipeline. On creation it starts collectors for the pipeline state, the
 * ad load state and the stored preferences, feeding each value through SettingsStateUpdater, and
 * it mirrors the ads-disabled flag into hasPremiumAccess. Detection and processing share
 * processingJob, and each start cancels the job before it. startProcessing validates the state,
 * turns it into a VideoProcessingRequest, logs it, and runProcessing streams pipeline events into
 * the state. Rewarded-ad unlocking goes through the ad manager, whose callbacks return through
 * EditorEventHandler and ViewModelActions.
 */
package app.video

import app.ads.RewardedAdManager
import app.ads.RewardedAdState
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
import kotlinx.coroutines.flow.Flow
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
import video.processing.VideoProcessingPhase
import video.processing.ProgressUpdated
import video.processing.DetectionCompleted
import video.processing.Failed

class VideoEditorViewModel(
    @JvmField val repository: VideoPipeline,
    @JvmField val metadataReader: VideoMetadataReader,
    @JvmField val adManager: RewardedAdManager,
    @JvmField val userDataRepository: PreferencesUpdater,
    @JvmField val analyticsManager: AnalyticsManager,
) : ViewModel() {

    // ── Player ────────────────────────────────────────────────────────────────

    @JvmField
    var playerHolder: PlayerHolder? = null

    // ── State ─────────────────────────────────────────────────────────────────

    @JvmField
    val stateFlow = gj.h1_2(MutableStateFlow<Any?>(
        VideoUiState(
            null, VideoEffect.BLUR, MaskShape.OVAL, ProcessingMode.ALL_FACES, DetectionQuality.BALANCED,
            MotionLevel.HIGH, FacePadding.STANDARD, 100f, 18, Color(-4433159), IdleRewardState.INSTANCE, emptyList(), emptyList(),
            false, null, null, null, null, false, emptySet(), 0L, false, false, true, false, false, false, false,
            RewardedAdState.Idle, null,
        )
    ))

    /** The same state as stateFlow, typed for Kotlin callers. */
    @Suppress("UNCHECKED_CAST")
    val state: MutableStateFlow<VideoUiState> get() = stateFlow.real as MutableStateFlow<VideoUiState>
    /**
     * Read-only view of the same flow for observers; all writes go through state.
     */
    val uiState: StateFlow<VideoUiState> = state.asStateFlow()

    // ── Job — exactly one active at a time ───────────────────────────────────

    @JvmField
    var processingJob: Job? = null

    /**
     * All collectors run in viewModelScope, so they stop when the ViewModel is cleared.
     */
    init {
        collectInto(repository.stateFlow, 0)
        collectInto(adManager.loadState, 1)
        collectInto(userDataRepository.observe(), 2)
        // Premium access follows the ad manager's ads-disabled flag on every emission.
        viewModelScope.launch { adManager.adsDisabled.collect { premium -> state.update { it.copy(hasPremiumAccess = premium) } } }
    }

    /** Applies each value of [flow] to the state through SettingsStateUpdater of [kind]. */
    private fun collectInto(flow: Flow<Any?>, kind: Int) {
        // Values are handled one at a time in emission order, because collect waits for the block
        // to return before taking the next value.
        viewModelScope.launch {
            flow.collect { value ->
                val updater = SettingsStateUpdater(this@VideoEditorViewModel, null, kind)
                updater.argument = value
                updater.invokeSuspend(Unit)
            }
        }
    }


    /** Clears the selected video and everything derived from it. */
    fun clearSelectedVideo() {
        // Only fields derived from the video are reset. Effect, mode, blur settings and the
        // premium and unlock flags keep their values because copy leaves them as they are.
        state.update {
            it.copy(
                selectedVideo = null,
                processingState = IdleRewardState.INSTANCE,
                lastDetectedTracks = emptyList(),
                lastDetectionFrames = emptyList(),
                isDetectingFaces = false,
                videoLoadError = null,
                processedVideoUri = null,
                latestSavedVideoUri = null,
                saveVideoError = null,
                isSavingVideo = false,
                selectedTrackIds = emptySet(),
                currentFramePositionMs = 0L,
                isLoadingVideo = false,
                showSaveSuccessDialog = false,
            )
        }
    }

    fun dismissSaveResult() {
        // Only hides the dialog; latestSavedVideoUri stays set.
        state.update { it.copy(showSaveSuccessDialog = false) }
    }

    /** Starts processing the selected video with the current settings. */
    fun startProcessing() {
        // Cancel any existing job before starting a new one
        processingJob?.cancel()
        // The old job is already cancelled at this point, so a failed check below leaves no run
        // active.
        val currentState = state.value
        val video        = currentState.selectedVideo ?: run {
            state.update { it.copy(processingState = ErrorState("No video selected")) }
            return
        }

        val videoUri = video.uri ?: run {
            state.update { it.copy(processingState = ErrorState("Selected video is no longer available")) }
            return
        }

        val selectedFaceIds  = currentState.selectedTrackIds
        // Face hints are sent only in SELECTIVE mode with at least one selected track; in any
        // other case the list is empty, although selectedTrackIds is still passed.
        val confirmedSummaries = if (currentState.mode == ProcessingMode.SELECTIVE && selectedFaceIds.isNotEmpty()) {
            currentState.lastDetectedTracks.filter { it.trackId in selectedFaceIds }
        } else emptyList()

        // Blur amount is a percentage: invalid or non-positive values fall back to 100, others are kept in 5..100;
        // the result is scaled to a fraction in 0.05..1.
        val clampedBlurAmount = ((currentState.blurAmount.takeIf { it.isFinite() && it > 0f }?.coerceIn(5f, 100f) ?: 100f) / 100f)
            .coerceIn(0.05f, 1f)
        // Pixel size falls back to 18 when it is zero or less and is otherwise kept in 6..40; for
        // example 3 becomes 6 and 50 becomes 40. Before that, blur works the same way: NaN or -1
        // gives 1.0, 2.5 gives 0.05 and 250 gives 1.0. The pixel size is sent as
        // pixelationBlockSize.
        val effectiveBlurRadius = currentState.pixelSize.takeIf { it > 0 }?.coerceIn(6, 40) ?: 18

        // The request copies the settings now, so changes made while the job runs do not affect
        // it.
        val request = VideoProcessingRequest(
            sourceUri     = videoUri,
            effect        = currentState.effect,
            mode          = currentState.mode,
            selectedFaceHints = confirmedSummaries,
            coverColorArgb = currentState.coverColor.toArgb(),
            maskShape     = currentState.maskShape,
            removeAudio   = currentState.removeAudio,
            pixelationBlockSize = effectiveBlurRadius,
            blurIntensity = clampedBlurAmount,
            selectedTrackIds = selectedFaceIds,
            detectionQuality = currentState.detectionQuality,
            motionLevel     = currentState.motionLevel,
            facePadding   = currentState.facePadding,
        )

        // The start event is logged before the job launches, so it is recorded even if the run is
        // later cancelled or fails.
        analyticsManager.logEvent(
            "video_process_started",
            Bundle().apply {
                putString("effect", currentState.effect.name)
                putString(
                    "mode",
                    currentState.mode.name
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

        // runProcessing gets the same snapshot, so the detection frames it passes are the ones
        // stored when processing was requested.
        processingJob = viewModelScope.launch { runProcessing(request, currentState) }
    }

    /** Saves the processed video. */
    fun saveVideo(
        context: Context,
        noNotification: Boolean   // true for an automatic save
    ) {
        // Without a processed video, or when its uri has no path, the save quietly does nothing
        // and logs no event.
        val outputUri = state.value.processedVideoUri ?: return
        val outputPath = outputUri.path ?: return

        analyticsManager.logEvent(
            "video_save_started",
            Bundle().apply { putBoolean("auto_save", noNotification) }
        )

        // This job is not stored in processingJob, so cancelling processing or clearing the video
        // does not stop a save already running.
        viewModelScope.launch { VideoSaveCoroutine(this@VideoEditorViewModel, context, outputPath, noNotification).save() }
    }

    /** Adds the track id to the selection, or removes it when already selected. */
    fun toggleFace(trackId: Int) {
        // update retries the lambda if the state changed at the same time, so concurrent toggles
        // are not lost. For example, {1, 2} toggled with 2 gives {1}, and toggled with 3 gives {1,
        // 2, 3}.
        state.update { current ->
            val updated = if (trackId in current.selectedTrackIds) {
                current.selectedTrackIds - trackId
            } else {
                current.selectedTrackIds + trackId
            }
            current.copy(selectedTrackIds = updated)
        }
    }

    /** Runs one processing request; DispatchingCollector's type 0 applies its events to the state. */
    private suspend fun runProcessing(request: VideoProcessingRequest, snapshot: VideoUiState) {
        // The previous output and save results are cleared before events arrive, so saveVideo
        // finds no stale processed uri while the new run is going.
        state.update {
            it.copy(
                processingState = InProgressRewardState(VideoProcessingPhase.PREPARING, 0f),
                processedVideoUri = null,
                latestSavedVideoUri = null,
                saveVideoError = null,
            )
        }
        // collect suspends until the pipeline flow ends, and cancelling processingJob stops it.
        repository.process(request, snapshot.lastDetectionFrames).collect(DispatchingCollector(this, 0, snapshot))
    }

    /**
     * Finds the face tracks of the selected video with the current detection settings; the
     * preview is paused meanwhile. Tracks found replace the earlier ones and start all selected.
     */
    fun detectFaces(holder: PlayerHolder, uri: android.net.Uri, snapshot: VideoUiState) {
        // The preview is paused and any running detection or processing is cancelled before the
        // new job replaces it.
        holder.pause()
        processingJob?.cancel()
        // Detection ignores the current selection and blur strength: selectedTrackIds and hints
        // are empty and blurIntensity is fixed at 1.
        val request = VideoProcessingRequest(
            sourceUri = uri, effect = snapshot.effect, maskShape = snapshot.maskShape, mode = snapshot.mode,
            coverColorArgb = snapshot.coverColor.toArgb(), selectedTrackIds = emptySet(), removeAudio = snapshot.removeAudio,
            detectionQuality = snapshot.detectionQuality, motionLevel = snapshot.motionLevel, facePadding = snapshot.facePadding,
            blurIntensity = 1f, pixelationBlockSize = snapshot.pixelSize, selectedFaceHints = emptyList(),
        )
        processingJob = viewModelScope.launch {
            // The detecting flag and phase are set inside the job, so they only appear once the
            // job has actually started.
            state.update { it.copy(isDetectingFaces = true, processingState = InProgressRewardState(VideoProcessingPhase.DETECTING, 0f)) }
            try {
                repository.detect(request).collect { event ->
                    when (event) {
                        is ProgressUpdated -> state.update { it.copy(processingState = InProgressRewardState(event.phase, event.progress)) }
                        is DetectionCompleted -> state.update {
                            // The frames are kept because runProcessing later passes them to the
                            // pipeline together with the request.
                            it.copy(
                                lastDetectedTracks = event.tracks,
                                lastDetectionFrames = event.frames,
                                selectedTrackIds = event.tracks.map { t -> t.trackId }.toSet(),
                                processingState = IdleRewardState.INSTANCE,
                            )
                        }
                        is Failed -> state.update { it.copy(processingState = ErrorState(event.reason.message ?: "Unknown error")) }
                        else -> Unit
                    }
                }
            } finally {
                // finally runs on success, failure and cancellation alike, so isDetectingFaces is
                // always reset when the job ends.
                state.update { it.copy(isDetectingFaces = false) }
            }
        }
    }

    /** Clears a shown error: a failed run goes back to idle, and load and save errors are dropped. */
    fun clearError() {
        // Any processing state other than an error, such as a run in progress, is left unchanged.
        state.update {
            it.copy(
                processingState = if (it.processingState is ErrorState) IdleRewardState.INSTANCE else it.processingState,
                videoLoadError = null,
                saveVideoError = null,
            )
        }
    }

    /** Puts the video settings back to their defaults. */
    fun resetSettings() {
        // Only removeAudio, blur amount and pixel size are reset here; the other fields in the
        // state are left as they are.
        repository.resetPreferences()
        state.update { it.copy(removeAudio = false, blurAmount = 100f, pixelSize = 18) }
    }

    /** A video came back from the picker; free users need premium or a rewarded unlock first. */
    fun onVideoPicked(uri: android.net.Uri?) {
        // Kind 5 ignores a null uri and, for a user without premium or an unlock, only logs
        // instead of loading.
        EditorEventHandler(this, 5).invoke(uri)
    }

    /**
     * Unlocks video for a free user with a rewarded ad: the reward grants the unlock, a dismissal
     * without it or an ad error is reported in the state. Premium or unlocked users need nothing.
     */
    fun onPickVideo(activity: android.app.Activity?) {
        val current = state.value
        // Nothing is shown to users who already have access, or when there is no activity to show
        // the ad in.
        if (current.hasPremiumAccess || current.isRewardedUnlockGranted || activity == null) return
        // The reward goes to kind 12, which launches UnlockRewardLambda case 1. The callback
        // without arguments goes to ViewModelActions kind 12, and an error goes to kind 13, which
        // logs, launches case 2 and reloads the ad.
        adManager.show(
            activity,
            { reward -> EditorEventHandler(this, 12).invoke(reward) },
            { ViewModelActions(this, 12).invoke() },
            { error -> EditorEventHandler(this, 13).invoke(error) },
        )
    }

    fun onClearVideo() {
        // The job is cancelled first, so a running detection or processing cannot write results
        // after the video fields are cleared.
        processingJob?.cancel()
        playerHolder?.pause()
        clearSelectedVideo()
    }

    fun onCancelProcessing() {
        // Delegates to ViewModelActions kind 4.
        ViewModelActions(this, 4).invoke()
    }

    override fun onCleared() {
        // Releases the player and drops the reference so it cannot be used after the ViewModel is
        // cleared.
        playerHolder?.release()
        playerHolder = null
    }
}

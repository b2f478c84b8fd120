/*
 * Holds the video editor screen's entire state as one immutable value: the chosen video, its
 * effect and detection settings, detection results, processing and saving progress and errors,
 * dialog flags, and premium or rewarded-ad access. Updates never change an instance; callers build
 * a new one. Kotlin callers can use the generated data-class copy. JVM callers can use the
 * companion's static copy functions, which take untyped arguments and a bitmask saying which
 * fields to keep. The derived getters are computed from stored fields on every read, so they
 * cannot drift from them. Two typealiases give other names to the track type and to this state.
 */
package app.video

import android.net.Uri
import app.ads.RewardedAdState
import androidx.compose.ui.graphics.Color
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.TrackFrame
import video.processing.TrackedFaceSummary
import video.processing.VideoEffect
import app.ui2.ProcessingState

data class VideoUiState(
    @JvmField val selectedVideo: VideoSelection?,
    @JvmField val effect: VideoEffect,
    @JvmField val maskShape: MaskShape,
    @JvmField val mode: ProcessingMode,
    @JvmField val detectionQuality: DetectionQuality,
    @JvmField val motionLevel: MotionLevel,
    @JvmField val facePadding: FacePadding,
    @JvmField val blurAmount: Float,
    @JvmField val pixelSize: Int,
    val coverColor: Color,
    @JvmField val processingState: ProcessingState,
    @JvmField val lastDetectedTracks: List<DetectedFaceTrack>,
    @JvmField val lastDetectionFrames: List<TrackFrame>,
    @JvmField val isLoadingVideo: Boolean,
    @JvmField val videoLoadError: String?,
    @JvmField val processedVideoUri: Uri?,
    @JvmField val latestSavedVideoUri: Uri?,
    @JvmField val saveVideoError: String?,
    @JvmField val isSavingVideo: Boolean,
    @JvmField val selectedTrackIds: Set<Int>,
    @JvmField val currentFramePositionMs: Long,
    @JvmField val isDetectingFaces: Boolean,
    @JvmField val removeAudio: Boolean,
    @JvmField val processingGuidanceEnabled: Boolean,
    @JvmField val showProcessingGuidanceDialog: Boolean,
    @JvmField val showSaveSuccessDialog: Boolean,
    @JvmField val hasPremiumAccess: Boolean,
    @JvmField val isRewardedUnlockGranted: Boolean,
    @JvmField val rewardedAdState: RewardedAdState,
    @JvmField val rewardErrorMessage: String?,
) {
    /** True while face tracks are being found. */
    val isAnalyzing: Boolean get() = isDetectingFaces

    /** Details of the selected video, if any. */
    val videoMetadata: video.processing.VideoMetadata? get() = selectedVideo?.metadata

    /** Display name of the selected video, if known. */
    val videoName: String? get() = selectedVideo?.metadata?.displayName

    /** True while a processing run is under way. */
    val isProcessing: Boolean get() = processingState is InProgressRewardState

    /** The processed video, once a run has completed. */
    val outputUri: Uri? get() = processedVideoUri

    /**
     * Bit i of mask matches the i-th constructor parameter, counting from 0: 1 is selectedVideo, 2
     * is effect, and so on up to 536870912 (bit 29) for rewardErrorMessage. Bits above 29 are
     * ignored. For example, mask 1073741821 is every bit from 0 to 29 except bit 1, so only effect
     * is replaced and all other fields are copied from state. If a constructor parameter is added,
     * removed or reordered, every later bit here must shift, and both argument lists must be
     * changed to match.
     */
    companion object {
        /**
         * Java callers' form of copy: bit i of mask set keeps field i of state, clear takes the
         * argument (as Kotlin's copy with default arguments does).
         */
        @JvmStatic
        fun copy(
            state: VideoUiState,
            selectedVideo: Any?,
            effect: Any?,
            maskShape: Any?,
            mode: Any?,
            detectionQuality: Any?,
            motionLevel: Any?,
            facePadding: Any?,
            blurAmount: Any?,
            pixelSize: Any?,
            coverColor: Any?,
            processingState: Any?,
            lastDetectedTracks: Any?,
            lastDetectionFrames: Any?,
            isLoadingVideo: Any?,
            videoLoadError: Any?,
            processedVideoUri: Any?,
            latestSavedVideoUri: Any?,
            saveVideoError: Any?,
            isSavingVideo: Any?,
            selectedTrackIds: Any?,
            currentFramePositionMs: Any?,
            isDetectingFaces: Any?,
            removeAudio: Any?,
            processingGuidanceEnabled: Any?,
            showProcessingGuidanceDialog: Any?,
            showSaveSuccessDialog: Any?,
            hasPremiumAccess: Any?,
            isRewardedUnlockGranted: Any?,
            rewardedAdState: Any?,
            rewardErrorMessage: Any?,
            mask: Int,
        ): VideoUiState = VideoUiState(
                if ((mask and 1) != 0) state.selectedVideo else selectedVideo as VideoSelection?,
                if ((mask and 2) != 0) state.effect else effect as VideoEffect,
                if ((mask and 4) != 0) state.maskShape else maskShape as MaskShape,
                if ((mask and 8) != 0) state.mode else mode as ProcessingMode,
                if ((mask and 16) != 0) state.detectionQuality else detectionQuality as DetectionQuality,
                if ((mask and 32) != 0) state.motionLevel else motionLevel as MotionLevel,
                if ((mask and 64) != 0) state.facePadding else facePadding as FacePadding,
                if ((mask and 128) != 0) state.blurAmount else blurAmount as Float,
                if ((mask and 256) != 0) state.pixelSize else pixelSize as Int,
                if ((mask and 512) != 0) state.coverColor else coverColor as Color,
                if ((mask and 1024) != 0) state.processingState else processingState as ProcessingState,
                if ((mask and 2048) != 0) state.lastDetectedTracks else lastDetectedTracks as List<DetectedFaceTrack>,
                if ((mask and 4096) != 0) state.lastDetectionFrames else lastDetectionFrames as List<TrackFrame>,
                if ((mask and 8192) != 0) state.isLoadingVideo else isLoadingVideo as Boolean,
                if ((mask and 16384) != 0) state.videoLoadError else videoLoadError as String?,
                if ((mask and 32768) != 0) state.processedVideoUri else processedVideoUri as Uri?,
                if ((mask and 65536) != 0) state.latestSavedVideoUri else latestSavedVideoUri as Uri?,
                if ((mask and 131072) != 0) state.saveVideoError else saveVideoError as String?,
                if ((mask and 262144) != 0) state.isSavingVideo else isSavingVideo as Boolean,
                if ((mask and 524288) != 0) state.selectedTrackIds else selectedTrackIds as Set<Int>,
                if ((mask and 1048576) != 0) state.currentFramePositionMs else currentFramePositionMs as Long,
                if ((mask and 2097152) != 0) state.isDetectingFaces else isDetectingFaces as Boolean,
                if ((mask and 4194304) != 0) state.removeAudio else removeAudio as Boolean,
                if ((mask and 8388608) != 0) state.processingGuidanceEnabled else processingGuidanceEnabled as Boolean,
                if ((mask and 16777216) != 0) state.showProcessingGuidanceDialog else showProcessingGuidanceDialog as Boolean,
                if ((mask and 33554432) != 0) state.showSaveSuccessDialog else showSaveSuccessDialog as Boolean,
                if ((mask and 67108864) != 0) state.hasPremiumAccess else hasPremiumAccess as Boolean,
                if ((mask and 134217728) != 0) state.isRewardedUnlockGranted else isRewardedUnlockGranted as Boolean,
                if ((mask and 268435456) != 0) state.rewardedAdState else rewardedAdState as RewardedAdState,
                if ((mask and 536870912) != 0) state.rewardErrorMessage else rewardErrorMessage as String?,
            )

        /**
         * Forwards every argument, mask included, unchanged to copy, so both functions always
         * return the same result. JvmName gives it the name copy$default on the JVM. Casts happen
         * only for fields whose bit is clear. Passing null for a non-null field, or a value of the
         * wrong type, throws at the cast. Because of type erasure, the List and Set casts check
         * only the outer collection type, so wrong element types surface only later when the
         * elements are read.
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: VideoUiState,
            selectedVideo: Any?,
            effect: Any?,
            maskShape: Any?,
            mode: Any?,
            detectionQuality: Any?,
            motionLevel: Any?,
            facePadding: Any?,
            blurAmount: Any?,
            pixelSize: Any?,
            coverColor: Any?,
            processingState: Any?,
            lastDetectedTracks: Any?,
            lastDetectionFrames: Any?,
            isLoadingVideo: Any?,
            videoLoadError: Any?,
            processedVideoUri: Any?,
            latestSavedVideoUri: Any?,
            saveVideoError: Any?,
            isSavingVideo: Any?,
            selectedTrackIds: Any?,
            currentFramePositionMs: Any?,
            isDetectingFaces: Any?,
            removeAudio: Any?,
            processingGuidanceEnabled: Any?,
            showProcessingGuidanceDialog: Any?,
            showSaveSuccessDialog: Any?,
            hasPremiumAccess: Any?,
            isRewardedUnlockGranted: Any?,
            rewardedAdState: Any?,
            rewardErrorMessage: Any?,
            mask: Int,
        ): VideoUiState = copy(state, selectedVideo, effect, maskShape, mode, detectionQuality, motionLevel, facePadding, blurAmount, pixelSize, coverColor, processingState, lastDetectedTracks, lastDetectionFrames, isLoadingVideo, videoLoadError, processedVideoUri, latestSavedVideoUri, saveVideoError, isSavingVideo, selectedTrackIds, currentFramePositionMs, isDetectingFaces, removeAudio, processingGuidanceEnabled, showProcessingGuidanceDialog, showSaveSuccessDialog, hasPremiumAccess, isRewardedUnlockGranted, rewardedAdState, rewardErrorMessage, mask)
    }
}

/** One detected face track (the same thing as TrackedFaceSummary). */
typealias DetectedFaceTrack = TrackedFaceSummary

/** The editor state under the name some callers use. */
typealias VideoEditorState = VideoUiState

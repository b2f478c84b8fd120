package app.video

import android.net.Uri
import app.ads.RewardedAdState
import p1.p_2
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect
import app.ui2.ProcessingState

/**
 * Every property is a constructor val, so updates go through copy(), which yields a new instance.
 * The generated equals() compares all properties, and the List and Set fields compare by element
 * content, so equal copies count as unchanged.
 */
internal data class VideoUiState(
    val selectedVideo: VideoSelection?,
    val effect: VideoEffect,
    val maskShape: MaskShape,
    val mode: ProcessingMode,
    val detectionQuality: DetectionQuality,
    val motionLevel: MotionLevel,
    val facePadding: FacePadding,
    val blurAmount: Float,
    val pixelSize: Int,
    val coverColor: p_2,
    val processingState: ProcessingState,
    val lastDetectedTracks: List<DetectedFaceTrack>,
    val lastDetectionFrames: List<Int>,
    val isLoadingVideo: Boolean,
    val videoLoadError: String?,
    val processedVideoUri: Uri?,
    val latestSavedVideoUri: Uri?,
    val saveVideoError: String?,
    val isSavingVideo: Boolean,
    val selectedTrackIds: Set<Int>,
    val currentFramePositionMs: Long,
    val isDetectingFaces: Boolean,
    val removeAudio: Boolean,
    val processingGuidanceEnabled: Boolean,
    val showProcessingGuidanceDialog: Boolean,
    val showSaveSuccessDialog: Boolean,
    val hasPremiumAccess: Boolean,
    val isRewardedUnlockGranted: Boolean,
    val rewardedAdState: RewardedAdState,
    val rewardErrorMessage: String?,
)

/*
 * Bundles every option for one processing run: the source, effect, mask shape, mode, cover colour,
 * chosen tracks and face hints, audio removal, and quality, motion, padding, blur and pixelation
 * settings. Only preferGpuEffects has a default value, which is true.
 */
package video.processing

import android.net.Uri

data class VideoProcessingRequest(
    val sourceUri: Uri,
    val effect: VideoEffect,
    val maskShape: MaskShape,
    val mode: ProcessingMode,
    val coverColorArgb: Int,
    val selectedTrackIds: Set<Int>,
    val removeAudio: Boolean,
    val preferGpuEffects: Boolean = true,
    val detectionQuality: DetectionQuality,
    val motionLevel: MotionLevel,
    val facePadding: FacePadding,
    val blurIntensity: Float,
    val pixelationBlockSize: Int,
    val selectedFaceHints: List<SelectedFaceHint>,
)

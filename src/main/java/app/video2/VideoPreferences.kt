/*
 * Holds one snapshot of the video settings. It is an immutable data class, so a change is made by
 * building a new instance, for example with copy, not by editing fields.
 */
package app.video2

import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect

data class VideoPreferences(
    val effect: VideoEffect,
    val maskShape: MaskShape,
    val mode: ProcessingMode,
    val detectionQuality: DetectionQuality,
    val motionLevel: MotionLevel,
    val facePadding: FacePadding,
    val coverColorArgb: Int,
    val processingGuidanceEnabled: Boolean,
)

/*
 * Maps each video-processing option to the string resource used as its label. Every `when` lists
 * all constants without an `else`, so a new enum constant fails to compile until it gets a label.
 */
package app.ui2

import androidx.annotation.StringRes
import com.daldelin.blurface.R
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect

@StringRes
fun DetectionQuality.qualityLabelRes(): Int = when (this) {
    // Label names differ from constant names here: `FAST` maps to the "faster" string and
    // `ACCURATE` to the "best" string.
    DetectionQuality.FAST -> R.string.video_quality_faster
    DetectionQuality.BALANCED -> R.string.video_quality_balanced
    DetectionQuality.ACCURATE -> R.string.video_quality_best
}

/**
 * Each constant maps to the string resource of the same name.
 */
@StringRes
fun FacePadding.paddingLabelRes(): Int = when (this) {
    FacePadding.NONE -> R.string.video_padding_none
    FacePadding.TIGHT -> R.string.video_padding_tight
    FacePadding.STANDARD -> R.string.video_padding_standard
    FacePadding.SAFE -> R.string.video_padding_safe
}

@StringRes
fun MotionLevel.motionLabelRes(): Int = when (this) {
    MotionLevel.LOW -> R.string.video_motion_low
    MotionLevel.MEDIUM -> R.string.video_motion_medium
    MotionLevel.HIGH -> R.string.video_motion_high
}

@StringRes
fun MaskShape.maskLabelRes(): Int = when (this) {
    // Exactly two shapes, so each mask label has one fixed resource.
    MaskShape.RECTANGLE -> R.string.video_mask_rectangle
    MaskShape.OVAL -> R.string.video_mask_oval
}

@StringRes
fun ProcessingMode.modeLabelRes(): Int = when (this) {
    ProcessingMode.SELECTIVE -> R.string.video_mode_selective
    ProcessingMode.ALL_FACES -> R.string.video_mode_all_faces
}

@StringRes
fun VideoEffect.effectLabelRes(): Int = when (this) {
    // Four effects, each with its own label resource.
    VideoEffect.BLUR -> R.string.video_effect_blur
    VideoEffect.PIXELATE -> R.string.video_effect_pixelate
    VideoEffect.COVER -> R.string.video_effect_cover
    VideoEffect.HIGHLIGHT -> R.string.video_effect_highlight
}

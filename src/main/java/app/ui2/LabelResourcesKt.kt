package app.ui2

import androidx.annotation.StringRes
import com.daldelin.blurface.R
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect

/**
 * Each when is exhaustive without else, so a new constant in the enum or sealed type fails
 * compilation until it gets a label.
 */
@StringRes
fun DetectionQuality.qualityLabelRes(): Int = when (this) {
    DetectionQuality.Fast -> R.string.video_quality_faster
    DetectionQuality.Balanced -> R.string.video_quality_balanced
    // Accurate uses the best string resource.
    DetectionQuality.Accurate -> R.string.video_quality_best
}

/**
 * The resource names differ from the constant names: Small maps to tight and Large maps to safe.
 */
@StringRes
fun FacePadding.paddingLabelRes(): Int = when (this) {
    FacePadding.None -> R.string.video_padding_none
    FacePadding.Small -> R.string.video_padding_tight
    FacePadding.Medium -> R.string.video_padding_standard
    FacePadding.Large -> R.string.video_padding_safe
}

@StringRes
fun MotionLevel.motionLabelRes(): Int = when (this) {
    MotionLevel.Low -> R.string.video_motion_low
    MotionLevel.Medium -> R.string.video_motion_medium
    MotionLevel.High -> R.string.video_motion_high
}

@StringRes
fun MaskShape.maskLabelRes(): Int = when (this) {
    MaskShape.Rect -> R.string.video_mask_rectangle
    MaskShape.Ellipse -> R.string.video_mask_oval
}

@StringRes
fun ProcessingMode.modeLabelRes(): Int = when (this) {
    ProcessingMode.Selective -> R.string.video_mode_selective
    ProcessingMode.Blanket -> R.string.video_mode_all_faces
}

@StringRes
fun VideoEffect.effectLabelRes(): Int = when (this) {
    VideoEffect.Blur -> R.string.video_effect_blur
    VideoEffect.Pixelate -> R.string.video_effect_pixelate
    VideoEffect.Cover -> R.string.video_effect_cover
    VideoEffect.Highlight -> R.string.video_effect_highlight
}

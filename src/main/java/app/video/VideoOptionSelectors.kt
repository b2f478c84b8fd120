package app.video

import androidx.compose.runtime.Composable
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect

// The settings selectors under the names the restart lambdas call (facade VideoOptionSelectorsKt):
// each is the OptionComposables selector of that setting.

@Composable
fun DetectionQualitySelector(quality: DetectionQuality, enabled: Boolean, onSelect: (DetectionQuality) -> Unit) =
    OptionComposables.AlignmentSelector(quality, enabled, onSelect)

@Composable
fun VideoEffectSelector(effect: VideoEffect, enabled: Boolean, onSelect: (VideoEffect) -> Unit) =
    OptionComposables.ModeGrid(VideoEffect.values().toList(), effect, enabled, onSelect)

@Composable
fun MaskShapeSelector(shape: MaskShape, enabled: Boolean, onSelect: (MaskShape) -> Unit) =
    OptionComposables.OptionSelector(shape, enabled, onSelect)

@Composable
fun MotionLevelSelector(level: MotionLevel, enabled: Boolean, onSelect: (MotionLevel) -> Unit) =
    OptionComposables.IntensitySelector(level, enabled, onSelect)

@Composable
fun FacePaddingSelector(padding: FacePadding, enabled: Boolean, onSelect: (FacePadding) -> Unit) =
    OptionComposables.StyleSelector(padding, enabled, onSelect)

@Composable
fun ProcessingModeSelector(mode: ProcessingMode, enabled: Boolean, onSelect: (ProcessingMode) -> Unit) =
    OptionComposables.ChoiceSelector(mode, enabled, onSelect)

package app.video2

import app.frames.VideoProcessor
import app.state.ReadOnlyStateFlow
import app.state.observableState
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect

class VideoPipeline(private val processor: VideoProcessor) {

    private val state = observableState(
        VideoPreferences(
            effect = VideoEffect.BLUR,
            maskShape = MaskShape.OVAL,
            mode = ProcessingMode.ALL_FACES,
            detectionQuality = DetectionQuality.BALANCED,
            motionLevel = MotionLevel.HIGH,
            facePadding = FacePadding.STANDARD,
            coverColorArgb = 0xFFBC5AF9.toInt(),
            processingGuidanceEnabled = true
        )
    )

    /**
     * Callers get the wrapped view, not the state object itself.
     */
    val stateFlow = ReadOnlyStateFlow(state)
}

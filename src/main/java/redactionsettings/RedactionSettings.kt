package redactionsettings

import detection.Detection
import java.util.TreeMap
import video.processing.VideoEffect

/** The faces found in the frame at one timestamp. */
data class FrameDetections(val faces: List<Detection>)

/**
 * How video frames are redacted: the effect and its strength, which detector labels count (null:
 * all), and the faces found per timestamp (ms), matched to a frame within [matchToleranceMs].
 */
class RedactionSettings(
    val enabled: Boolean,
    val mode: VideoEffect,
    val blurStrength: Float,
    val pixelSize: Int,
    val allowedLabels: Set<String?>?,
    val matchToleranceMs: Long,
    val detectionTimeline: TreeMap<Long, FrameDetections>,
)

/*
 * The outcome of detection: per-track summaries, plus a mutable list of per-frame detections.
 */
package video.processing

data class DetectionCompleted(
    val tracks: List<TrackedFaceSummary>,
    val frames: MutableList<FrameDetection>,
) : VideoProcessingResult()

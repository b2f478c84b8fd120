package video.processing

/** Events a processing run emits: progress, detection results, and its end (Completed or Failed). */
interface ProcessingEvent

/** End of a processing run: Completed, DetectionCompleted or Failed. */
sealed class VideoProcessingResult : ProcessingEvent

/** Progress of a run: phase and fraction 0..1. */
data class ProgressUpdated(val phase: VideoProcessingPhase, val progress: Float) : ProcessingEvent

/** Tracks found so far by detection. */
data class DetectionUpdated(val tracks: List<TrackedFaceSummary>, val frames: List<TrackFrame>) : ProcessingEvent

/** The progress event under the name the frame renderer uses. */
typealias ProcessingProgress = ProgressUpdated

package video.processing

/** Face boxes found at one sampled time of the clip (bounds are normalised to 0..1). */
data class TrackFrame(val timestampUs: Long, val detections: List<DetectionMask>)

/** One sampled frame of a detection run (the same thing as a TrackFrame). */
typealias FrameDetection = TrackFrame

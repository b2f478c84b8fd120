package video.processing

/** How fast faces move in the clip; factor is the number of frames sampled per second for detection. */
enum class MotionLevel(val factor: Float) { LOW(2f), MEDIUM(4f), HIGH(8f) }

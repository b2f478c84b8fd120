package video.processing

/** Detection effort: the longest side frames are scaled to before detection. */
enum class DetectionQuality(val maxSide: Int) { FAST(480), BALANCED(720), ACCURATE(1080) }

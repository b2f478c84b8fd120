package video.processing

/** Steps of a video run, in order. */
enum class VideoProcessingPhase { PREPARING, DETECTING, CONSOLIDATING, RENDERING, MUXING, FINALISING }

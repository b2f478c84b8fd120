package video.processing

/** Effect drawn over the faces of a video. */
enum class VideoEffect { BLUR, PIXELATE, COVER, HIGHLIGHT }

package video.processing

/** Margin added around each detected face box, as a fraction of the box size. */
enum class FacePadding(val fraction: Float) { NONE(0f), TIGHT(0.1f), STANDARD(0.2f), SAFE(0.35f) }

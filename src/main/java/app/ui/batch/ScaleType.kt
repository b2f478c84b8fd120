package app.ui.batch

/** Crop aspect of the cropper: a fixed width/height ratio, the image's own ratio, or free. */
sealed class ScaleType {
    data class Fixed(val ratio: Float) : ScaleType()
    data object Original : ScaleType()
    data object Free : ScaleType()
}

package app.effects

/** Progress of the subject segmentation of the current image. */
sealed interface SegmentationState {
    data object Idle : SegmentationState
    data object Loading : SegmentationState
    data object Ready : SegmentationState
    data class Error(val message: String?) : SegmentationState
}

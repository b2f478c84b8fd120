package app.effects

/** Progress of the subject segmentation of the current image. */
sealed interface SegmentationState {
    data object Idle : SegmentationState
    data object Loading : SegmentationState
    data object Ready : SegmentationState
    data class Error(val message: String?) : SegmentationState
}

// the layer screens' names for the same states
typealias DetectingState = SegmentationState.Loading
typealias LoadingState = SegmentationState.Loading
typealias DetectedState = SegmentationState.Ready
typealias ErrorState = SegmentationState.Error

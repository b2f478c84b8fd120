package video.processing

/** A face track the user picked, sent with a processing request. */
typealias SelectedFaceHint = TrackedFaceSummary

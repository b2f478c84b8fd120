package video.processing

/** Which faces the video effect covers: only the selected tracks, or every detected face. */
enum class ProcessingMode { SELECTIVE, ALL_FACES }

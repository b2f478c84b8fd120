package video.processing

/** Shape of the mask drawn over each face (the shaders read OVAL as 1, RECTANGLE as 0). */
enum class MaskShape { RECTANGLE, OVAL }

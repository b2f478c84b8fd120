package detection

import androidx.compose.ui.unit.IntSize

/** The faces found in an image and the size of the image they were found in. */
data class DetectionResult(val faces: List<FaceRegion>, val imageSize: IntSize)

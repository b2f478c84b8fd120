// Stand-in for ML Kit's FaceDetectorOptions (not served): the smallest face to find, as a share of
// the image width (ML Kit's default 0.1).
package com.google.mlkit.vision.face

class FaceDetectorOptions private constructor(val minFaceSize: Float) {
    class Builder {
        private var minFaceSize = 0.1f
        fun setMinFaceSize(size: Float) = apply { minFaceSize = size }
        fun build() = FaceDetectorOptions(minFaceSize)
    }
}

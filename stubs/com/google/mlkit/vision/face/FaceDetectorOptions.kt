// Stands in for ML Kit's com.google.mlkit.vision.face.FaceDetectorOptions: the smallest face to find,
// as a fraction of the image width.
package com.google.mlkit.vision.face

class FaceDetectorOptions private constructor(val minFaceSize: Float) {
    class Builder {
        private var minFaceSize = 0.1f

        fun setMinFaceSize(minFaceSize: Float): Builder = apply { this.minFaceSize = minFaceSize }

        fun build(): FaceDetectorOptions = FaceDetectorOptions(minFaceSize)
    }
}

// Stand-in for ML Kit's FaceDetection entry point (not served): a detector on OpenCV (FaceDetector).
package com.google.mlkit.vision.face

object FaceDetection {
    @JvmStatic
    @JvmOverloads
    fun getClient(options: FaceDetectorOptions = FaceDetectorOptions.Builder().build()): FaceDetector = FaceDetector(options)
}

// Stands in for ML Kit's com.google.mlkit.vision.face.FaceDetection / FaceDetector (ML Kit is not
// served). Hands on to OpenCV (org.openpnp:opencv, natives in the jar) with the frontal-face Haar
// cascade of Debian's opencv-data (/usr/share/opencv4/haarcascades), so faces are found in the real
// pixels. Results come as a completed play-services Task, as ML Kit's do.
package com.google.mlkit.vision.face

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import java.io.Closeable
import java.io.File
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfRect
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import org.opencv.objdetect.CascadeClassifier

/**
 * Finds faces in the real pixels with OpenCV's frontal-face Haar cascade; unlike ML Kit, process
 * returns an already completed Task, and non-bitmap images, a missing cascade file or unloadable
 * OpenCV give a failed one.
 */
object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions): FaceDetector = FaceDetector(options)
}

class FaceDetector internal constructor(private val options: FaceDetectorOptions) : Closeable {

    fun process(image: InputImage): Task<List<Face>> =
        try {
            Tasks.forResult(detect(image))
        } catch (e: Exception) {
            Tasks.forException(e)
        } catch (e: LinkageError) {
            Tasks.forException(IllegalStateException("OpenCV is not available", e))
        }

    private fun detect(image: InputImage): List<Face> {
        val classifier = classifier() ?: throw IllegalStateException("No face cascade found")
        val bitmap = image.bitmapInternal ?: throw IllegalArgumentException("Only bitmap images are supported")
        val w = bitmap.width
        val h = bitmap.height
        val argb = IntArray(w * h)
        bitmap.getPixels(argb, 0, w, 0, 0, w, h)
        val gray = ByteArray(w * h)
        for (i in argb.indices) {
            val p = argb[i]
            gray[i] = ((((p shr 16) and 255) * 77 + ((p shr 8) and 255) * 150 + (p and 255) * 29) shr 8).toByte()
        }
        val mat = Mat(h, w, CvType.CV_8UC1)
        mat.put(0, 0, gray)
        Imgproc.equalizeHist(mat, mat)
        val found = MatOfRect()
        val min = (options.minFaceSize * w).toDouble().coerceAtLeast(20.0)
        classifier.detectMultiScale(mat, found, 1.1, 5, 0, Size(min, min), Size())
        mat.release()
        return found.toArray().map { Face(android.graphics.Rect(it.x, it.y, it.x + it.width, it.y + it.height)) }
    }

    /**
     * Unlike ML Kit's close, releases nothing; the loaded cascade stays cached for later
     * detectors.
     */
    override fun close() {}

    companion object {
        private val cascadeFiles = listOf(
            "/usr/share/opencv4/haarcascades/haarcascade_frontalface_default.xml",
            "/usr/share/opencv/haarcascades/haarcascade_frontalface_default.xml",
        )
        private var loaded: CascadeClassifier? = null

        @Synchronized
        private fun classifier(): CascadeClassifier? {
            loaded?.let { return it }
            nu.pattern.OpenCV.loadLocally()
            val file = cascadeFiles.map(::File).firstOrNull { it.isFile } ?: return null
            val classifier = CascadeClassifier(file.path)
            if (classifier.empty()) return null
            loaded = classifier
            return classifier
        }
    }
}

// Stand-in for ML Kit's FaceDetector (not served). process finds frontal faces in the image's real
// pixels with OpenCV's Haar cascade (org.openpnp:opencv for Linux, cascade from Debian's opencv-data; the
// system property blurface.haarcascade may name another file) on a background thread, and hands the
// result over as a real Play Services Task; await() suspends until it is done.
package com.google.mlkit.vision.face

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.suspendCancellableCoroutine
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfRect
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import org.opencv.objdetect.CascadeClassifier
import java.io.Closeable
import java.io.File
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FaceDetector internal constructor(private val options: FaceDetectorOptions) : Closeable {
    @Volatile private var closed = false

    fun process(image: InputImage): DetectionTask<List<Face>> {
        val source = TaskCompletionSource<List<Face>>()
        worker.execute {
            try {
                check(!closed) { "This detector is already closed!" }
                val bitmap = image.a ?: throw re.a_2("Only bitmap images are supported here", 3)
                source.setResult(detect(bitmap, options.minFaceSize))
            } catch (e: Throwable) {
                source.setException(e as? Exception ?: re.a_2(e.toString(), 13))
            }
        }
        return DetectionTask(source.task)
    }

    override fun close() {
        closed = true
    }

    /** A Play Services Task with the suspending await() the callers use. */
    class DetectionTask<T>(val task: Task<T>) {
        suspend fun await(): T = suspendCancellableCoroutine { cont ->
            task.addOnCompleteListener({ it.run() }) { done ->
                val error = done.exception
                if (error != null) cont.resumeWithException(error) else cont.resume(done.result)
            }
        }
    }

    private companion object {
        val worker = Executors.newSingleThreadExecutor { r -> Thread(r, "face-detector").apply { isDaemon = true } }

        val cascade: CascadeClassifier by lazy {
            loadNatives()
            val file = File(System.getProperty("blurface.haarcascade") ?: "/usr/share/opencv4/haarcascades/haarcascade_frontalface_default.xml")
            if (!file.isFile) throw re.a_2("Face model not found: $file (install opencv-data)", 14)
            CascadeClassifier(file.path).also { if (it.empty()) throw re.a_2("Face model unreadable: $file", 14) }
        }

        /**
         * Loads OpenCV's natives from the openpnp jar through this class's own loader (under
         * Robolectric the sandbox's), from a fresh copy, so each loader binds its own.
         */
        fun loadNatives() {
            val arch = System.getProperty("os.arch")
            val dir = if (arch == "aarch64" || arch.startsWith("arm")) "ARMv8" else "x86_64"
            val library = File.createTempFile("opencv_java490", ".so").apply { deleteOnExit() }
            val input = FaceDetector::class.java.getResourceAsStream("/nu/pattern/opencv/linux/$dir/libopencv_java490.so")
                ?: throw re.a_2("No OpenCV natives for $arch", 14)
            input.use { inp -> library.outputStream().use { inp.copyTo(it) } }
            System.load(library.absolutePath)
        }

        fun detect(bitmap: Bitmap, minFaceSize: Float): List<Face> {
            val classifier = cascade
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            val luminance = ByteArray(pixels.size) { i ->
                val p = pixels[i]
                (((p shr 16 and 0xff) * 299 + (p shr 8 and 0xff) * 587 + (p and 0xff) * 114) / 1000).toByte()
            }
            val gray = Mat(height, width, CvType.CV_8UC1)
            gray.put(0, 0, luminance)
            // Large photos are searched at most 1280 pixels on their long side; contrast is evened out,
            // then lightly smoothed.
            val scale = minOf(1.0, 1280.0 / maxOf(width, height))
            if (scale < 1.0) Imgproc.resize(gray, gray, Size(), scale, scale, Imgproc.INTER_AREA)
            Imgproc.equalizeHist(gray, gray)
            Imgproc.GaussianBlur(gray, gray, Size(5.0, 5.0), 0.0)
            val found = MatOfRect()
            val minSide = (minFaceSize * width * scale).coerceAtLeast(12.0)
            synchronized(classifier) {
                classifier.detectMultiScale(gray, found, 1.1, 4, 0, Size(minSide, minSide), Size())
            }
            gray.release()
            return found.toArray().map {
                Face(Rect((it.x / scale).toInt(), (it.y / scale).toInt(), ((it.x + it.width) / scale).toInt(), ((it.y + it.height) / scale).toInt()))
            }
        }
    }
}

package face

import android.graphics.Bitmap
import android.graphics.RectF
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * Finds faces in one video frame with the same ML Kit face detector the photo editor uses. Blocks
 * until the result is in, so it is called off the main thread; boxes are in the frame's pixels,
 * and a failed detection finds nothing.
 */
class FaceDetector {
    private val client by lazy { FaceDetection.getClient(FaceDetectorOptions.Builder().setMinFaceSize(0.05f).build()) }

    fun detect(frame: Bitmap): List<RectF> = try {
        Tasks.await(client.process(InputImage.fromBitmap(frame, 0))).map { RectF(it.boundingBox) }
    } catch (e: Exception) {
        emptyList()
    }
}

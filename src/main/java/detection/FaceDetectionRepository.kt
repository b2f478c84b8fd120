package detection

import android.content.Context
import android.net.Uri
import androidx.compose.ui.unit.IntSize
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Finds the faces in an image with the face detector (the body SuspendTask runs as task 17): faces
 * narrower than a tenth of the image are skipped, and each face gets a new id with every effect on.
 */
class FaceDetectionRepository(val context: Context) {

    suspend fun detectFaces(uri: Uri): DetectionResult = withContext(Dispatchers.IO) {
        val image = InputImage.fromFilePath(context, uri)
        val detector = FaceDetection.getClient(FaceDetectorOptions.Builder().setMinFaceSize(0.1f).build())
        try {
            val faces = detector.process(image).await()
            val regions = faces.map { face -> FaceRegion(UUID.randomUUID(), face.boundingBox, true, true, true) }
            DetectionResult(regions, IntSize(image.width, image.height))
        } finally {
            detector.close()
        }
    }
}

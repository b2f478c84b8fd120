package detection

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Finds the faces in an image with the face detector: the first commit's body is SuspendTask's task
 * 17 (faces narrower than a tenth of the image are skipped, and each face gets a new id with every
 * effect on), run here off the main thread.
 */
class FaceDetectionRepository(val context: Context) {

    @Suppress("UNCHECKED_CAST")
    suspend fun detectFaces(uri: Uri): DetectionResult = withContext(Dispatchers.IO) {
        (SuspendTask(this@FaceDetectionRepository, uri, null, 17) as suspend (CoroutineScope) -> Any?).invoke(this) as DetectionResult
    }
}

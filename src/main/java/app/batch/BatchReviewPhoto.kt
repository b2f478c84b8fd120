package app.batch

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.unit.IntSize
import java.util.UUID

data class BatchReviewPhoto(
    val id: UUID,
    val uri: Uri,
    val sourceSize: IntSize,
    val baseBitmap: Bitmap,
    val previewBitmap: Bitmap,
    val faces: List<DetectedFace>,
    val included: Boolean = true,
    val detectionError: String? = null,
    val isUpdatingPreview: Boolean = false
) {
    /**
     * Assigns a fresh random id. The photo starts included, with no detection error and no preview
     * update running.
     */
    constructor(
        uri: Uri,
        sourceSize: IntSize,
        baseBitmap: Bitmap,
        previewBitmap: Bitmap,
        faces: List<DetectedFace>
    ) : this(UUID.randomUUID(), uri, sourceSize, baseBitmap, previewBitmap, faces, true, null, false)
}

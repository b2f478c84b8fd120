/*
 * Review state for one photo: source URI and size, base and preview bitmaps, detected faces, and
 * flags for inclusion, detection error and a pending preview refresh.
 */
package app.batch

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.unit.IntSize
import java.util.UUID

data class BatchReviewPhoto(
    @JvmField val id: UUID,
    @JvmField val uri: Uri,
    val sourceSize: IntSize,
    @JvmField val baseBitmap: Bitmap,
    @JvmField val previewBitmap: Bitmap,
    @JvmField val faces: List<DetectedFace>,
    @JvmField val included: Boolean = true,
    @JvmField val detectionError: String? = null,
    @JvmField val isUpdatingPreview: Boolean = false
) {
    /**
     * Creates a new entry with a random UUID. It starts included, has no detection error and is
     * not updating its preview.
     */
    constructor(
        uri: Uri,
        sourceSize: IntSize,
        baseBitmap: Bitmap,
        previewBitmap: Bitmap,
        faces: List<DetectedFace>
    ) : this(UUID.randomUUID(), uri, sourceSize, baseBitmap, previewBitmap, faces, true, null, false)
}

package app.effects

import android.graphics.Bitmap
import android.net.Uri
import java.util.UUID

/**
 * History item for tracking image states
 */
data class ImageHistoryItem(
    val id: String = UUID.randomUUID().toString(),
    val bitmap: Bitmap? = null,
    val uri: Uri? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val isOriginal: Boolean,
    val prompt: String? = null
)

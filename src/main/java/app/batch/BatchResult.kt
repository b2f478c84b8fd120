package app.batch

import android.net.Uri

/**
 * Each failed Uri is keyed to its own message string.
 */
data class BatchResult(
    val processed: List<Uri>,
    val failed: Map<Uri, String>,
    val durationMillis: Long
)

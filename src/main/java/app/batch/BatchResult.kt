/*
 * Outcome of a batch run: processed URIs, a failure message for each failed URI, and elapsed
 * milliseconds.
 */
package app.batch

import android.net.Uri

data class BatchResult(
    @JvmField val processed: List<Uri>,
    @JvmField val failed: Map<Uri, String>,
    @JvmField val durationMillis: Long
)

package app.batch

import android.net.Uri

/**
 * Every photo in the list gets the same effect and the same settings.
 */
internal data class BatchJob(
    val photos: List<Uri>,
    val effect: BatchEffect,
    val settings: BatchEffectSettings,
    val reviewEnabled: Boolean,
)

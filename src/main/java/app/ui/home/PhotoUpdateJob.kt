package app.ui.home

import app.batch.PhotoPrepViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * Launched after a review photo changed (a face toggled): renders that photo's preview again with
 * the current effect and settings. [continuation] and [kind] are the launch's leftovers (unused).
 */
class PhotoUpdateJob(
    @JvmField val viewModel: PhotoPrepViewModel,
    @JvmField val photoId: UUID,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.refreshPreview(photoId)
    }
}

package components

import app.batch.BatchReviewPhoto
import app.batch.PhotoPrepViewModel
import java.util.UUID

/** A review photo's face toggle (face id, include): whether the batch effect covers that face. */
class PhotoEffectChangeHandler(
    @JvmField val viewModel: PhotoPrepViewModel,
    @JvmField val kind: Int,
    @JvmField val photo: BatchReviewPhoto,
) : (Any?, Any?) -> Unit {
    override fun invoke(faceId: Any?, include: Any?) {
        viewModel.onFaceIncludedChanged(faceId as UUID, include as Boolean)
    }
}

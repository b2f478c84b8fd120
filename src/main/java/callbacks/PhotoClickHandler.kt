package callbacks

import app.batch.BatchReviewPhoto
import app.batch.PhotoPrepViewModel

/** A review photo's include toggle (the batch review row's click): flips whether the photo is processed. */
class PhotoClickHandler(
    @JvmField val viewModel: PhotoPrepViewModel,
    @JvmField val kind: Int,
    @JvmField val photo: BatchReviewPhoto,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel.onPhotoIncludedChanged(photo.id, !photo.included)
    }
}

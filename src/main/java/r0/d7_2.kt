package r0

import app.batch.BatchReviewPhoto
import app.batch.EffectType
import java.util.UUID

/**
 * App lambdas that R8 merged into the r0 package; [kind] 3 is the only one: a review photo with the
 * face [faceId] in or out of [effect] (only that effect's flag changes), marked as updating its
 * preview.
 */
@Suppress("ClassName")
class d7_2(
    @JvmField val kind: Int,
    @JvmField val faceId: UUID,
    @JvmField val effect: EffectType,
    @JvmField val selected: Boolean,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val photo = p1 as BatchReviewPhoto
        return photo.copy(isUpdatingPreview = true, faces = photo.faces.map {
            if (it.id != faceId) it
            else when (effect) {
                EffectType.BLUR -> it.copy(isBlurEnabled = selected)
                EffectType.PIXELATE -> it.copy(isPixelateEnabled = selected)
                EffectType.COVER -> it.copy(isCoverEnabled = selected)
            }
        })
    }
}

@file:JvmName("BatchPhotoRow")

package app.ui.batch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.batch.BatchReviewPhoto
import app.batch.EffectType

/**
 * One photo of the batch review (post-form call: composer, changed): BatchItemContainer with the
 * photo, the batch effect, its include toggle and its face toggles.
 */
fun photoRow(
    photo: BatchReviewPhoto,
    effect: EffectType,
    onSelect: (Any?) -> Unit,
    onChange: (Any?, Any?) -> Unit,
    composer: Any?,
    changed: Int,
) {
    val body: @Composable () -> Unit = { BatchItemContainer(photo, effect, onSelect, onChange) }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
}

/*
 * Renders one row of the review list. It takes the photo at the given index and sends its include
 * switch to the settings controller under that photo's id.
 */
package itemlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import settingsui.ReviewPhotoRow
import settingsui.SettingsController

/** The review list's item content (LazyItemScope, index, composer, changed): the photo at that index. */
class ItemRow(
    private val items: List<*>,
    private val controller: SettingsController,
    private val state: w0.v0_2,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // The index must be a Number inside the list and the element a BatchReviewPhoto, or the
        // lookup and casts throw.
        val photo = items[(index as Number).toInt()] as app.batch.BatchReviewPhoto
        val content: @Composable () -> Unit = {
            ReviewPhotoRow(photo) { included -> controller.onPhotoIncludedChanged(photo.id, included) }
        }
        (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}

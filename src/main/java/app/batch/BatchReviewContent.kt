/*
 * Fills a lazy list for reviewing a batch. The list has a settings item built from the result and
 * photos, then a photo element, then an item that takes the actions and the back and confirm
 * callbacks. Two calls that take toolbar action constants come before and after these items.
 */
package app.batch

import androidx.compose.foundation.lazy.LazyListScope
import app.editor.EditorScaffoldContextElement
import app.editor.SettingsItem
import app.video.ScreenContentLambda

class BatchReviewContent(
    val photos: List<Map.Entry<android.net.Uri, String>>,
    val result: BatchResult,
    val actions: PhotoPrepViewModel,
    val onBack: () -> Any?,
    val onConfirm: () -> Any?,
) : (LazyListScope) -> Unit {
    override fun invoke(item: LazyListScope) {
        c0.i_2.k(item, null, ToolbarActions.actionOne, 0)
        item.item { SettingsItem(result, photos) }
        // With no photo entries, the photo element is left out, so nothing blank is laid out.
        if (photos.isNotEmpty()) {
            item.item { EditorScaffoldContextElement(photos) }
        }
        item.item { ScreenContentLambda(actions, onBack, onConfirm) }
        c0.i_2.k(item, null, ToolbarActions.actionFour, 0)
    }
}

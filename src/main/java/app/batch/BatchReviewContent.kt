package app.batch

import androidx.compose.foundation.lazy.LazyListScope
import app.editor.EditorScaffoldContextElement
import app.editor.SettingsItem
import app.video.ScreenContentLambda

class BatchReviewContent(
    val photos: List<BatchReviewPhoto>,
    val result: BatchResult,
    val actions: PhotoPrepViewModel,
    val onBack: () -> Unit,
    val onConfirm: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Items always keep this order: header, settings, optional context element, actions, footer.
     */
    override fun invoke(item: LazyListScope) {
        item.item(content = ToolbarActions.headerItem)
        item.item { SettingsItem(result, photos) }
        // With no photos the context element is skipped, so there is one item fewer.
        if (photos.isNotEmpty()) {
            item.item { EditorScaffoldContextElement(photos) }
        }
        item.item { ScreenContentLambda(actions, onBack, onConfirm) }
        item.item(content = ToolbarActions.footerItem)
    }
}

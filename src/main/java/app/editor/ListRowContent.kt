/*
 * Hands scope.l the item count, an ItemContentType lambda over items and a LabelItemLambda wrapped
 * by e1.e_2, so that each element of items gets one item built from the shared labels and
 * callbacks.
 */
package app.editor

import app.effects.EditorViewModel

public class ListRowContent(items: hi.b_2, val title: String, val onAdd: () -> Any?, val onRemove: (Any?) -> Any?, val viewModel: EditorViewModel, val labelB: String, val labelC: String, val labelD: String, val labelE: String, val labelF: String, val labelG: String, val labelH: String, val labelI: String, val labelJ: String) : (c0.i_2) -> Unit {
    val items: List<*> = items

    override fun invoke(scope: c0.i_2) {
        val items = this.items
        val size = items.size
        val contentType = listtypes.ItemContentType(7, items)
        // The cast is unchecked, so an element that is not a Pair of String and ImageVector fails
        // only when LabelItemLambda reads it.
        @Suppress("UNCHECKED_CAST")
        val itemContent = LabelItemLambda(items as List<Pair<String, androidx.compose.ui.graphics.vector.ImageVector>>, title, onAdd as () -> Unit, onRemove, viewModel,
            labelB, labelC, labelD, labelE, labelF, labelG, labelH, labelI, labelJ)
        scope.l(size, null, contentType, e1.e_2(-632812321, itemContent, true))
    }
}

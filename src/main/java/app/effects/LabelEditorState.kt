package app.effects

import android.graphics.Rect

/**
 * Holds the face rect, an optional existing label id, and the starting text.
 */
data class LabelEditorState(
    val faceRect: Rect,
    val existingLabelId: String?,
    val initialText: String,
) {
    /** The label being edited (its id); null when a new label is added. */
    val editingLabel: String? get() = existingLabelId

    val text: String get() = initialText
}

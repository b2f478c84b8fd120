package app.effects

import android.graphics.Rect

/**
 * Holds the face rect, an optional existing label id, and the starting text.
 */
data class LabelEditorState(
    val faceRect: Rect,
    val existingLabelId: String?,
    val initialText: String,
)

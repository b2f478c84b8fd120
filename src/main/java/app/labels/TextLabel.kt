/*
 * Holds one label's id, text, colours, font style, placement fractions and the face and label
 * rectangles; data-class equality compares every field.
 */
package app.labels

import android.graphics.Rect
import androidx.compose.ui.graphics.Color
import com.daldelin.storage.preferences.models.LabelPosition

data class TextLabel(
    val id: String,
    val faceRect: Rect,
    val labelText: String,
    val labelColor: Color,
    val textColor: Color,
    val weight: FontWeight,
    val italic: Boolean,
    val position: LabelPosition,
    val widthFraction: Float,
    val fontScale: Float,
    val labelRect: Rect,
    val distanceFraction: Float,
) {
    /**
     * Read-only alias that returns labelText, so text and labelText always match.
     */
    val text: String get() = labelText
}

package app.labels

import androidx.compose.ui.graphics.Color
import com.daldelin.storage.preferences.models.LabelPosition

/**
 * Default label settings.
 */
data class LabelDefaults(
    val color: Color,
    val position: LabelPosition,
    val widthFraction: Float,
    val fontScale: Float,
    val distanceFraction: Float = 0.06f,
) {
    // Java builds it from a packed colour (SettingsCollector)
    constructor(color: Long, position: LabelPosition, widthFraction: Float, fontScale: Float) :
        this(Color(color.toULong()), position, widthFraction, fontScale)
}

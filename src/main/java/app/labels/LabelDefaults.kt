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
)

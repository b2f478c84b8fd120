package app.effects

import androidx.compose.ui.graphics.Color
import app.tools.EditingTool

/** Settings of the brush stroke being drawn, taken when the stroke starts. */
data class BrushSettings(
    val type: EditingTool,
    val strokeWidth: Float,
    val intensity: Float,
    val color: Color?,
)

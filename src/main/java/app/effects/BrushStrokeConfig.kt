/*
 * Captures the tool, optional color, size and strength for a brush stroke.
 */
package app.effects

import androidx.compose.ui.graphics.Color
import app.tools.EditingTool

data class BrushStrokeConfig(
    val effectType: EditingTool,
    val color: Color?,
    val sizePx: Float,
    val strength: Float,
)

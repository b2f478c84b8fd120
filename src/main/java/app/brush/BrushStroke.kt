package app.brush

import android.graphics.PointF
import androidx.compose.ui.graphics.Color
import app.tools.EditingTool

/**
 * One brush stroke in canvas coordinates (also EffectStroke). Its readers name the fields three
 * ways: effectType/tool/brushType, width/size/strokeWidth, strength/opacity/intensity.
 */
data class BrushStroke(
    val id: String,
    val effectType: EditingTool,
    val points: List<PointF>,
    val width: Float,
    val strength: Float,
    val color: Color?,
) {
    val tool: EditingTool get() = effectType
    val brushType: EditingTool get() = effectType
    val type: EditingTool get() = effectType
    val size: Float get() = width
    val strokeWidth: Float get() = width
    val opacity: Float get() = strength
    val intensity: Float get() = strength
}

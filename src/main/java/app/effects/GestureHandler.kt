/*
 * Turns finished gestures into editor changes, and the branch fixed at construction sets what the
 * single argument is: a Rect for branches 0 and 1, a PointF otherwise. Each branch first stores
 * the current time in timestampState and marks draggingState, before any early return. The
 * rectangle branches add effect regions to the editor. The point branches build a brush stroke:
 * branch 2 stores a BrushStrokeConfig and starts editor.points, and later moves append to that
 * list, so a start must come before the moves.
 */
package app.effects

import android.graphics.PointF
import android.graphics.Rect
import androidx.compose.runtime.MutableState
import app.logging.DebugLog
import app.tools.EditingTool
import com.daldelin.storage.preferences.models.EffectShape

// ── Gesture Callbacks ────────────────────────────────────────────────

class GestureHandler(
    private val editor: EditorViewModel,
    private val timestampState: MutableState<Long>,
    private val draggingState: MutableState<Boolean>,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(rawArg: Any?) {
        when (branch) {
            0 -> { // finished rectangle for the current tool
                // The cast throws if this handler gets an argument that is not a Rect.
                val rect = rawArg as Rect
                timestampState.value = System.currentTimeMillis()
                setBooleanState(draggingState, true)

                if (editor.toolModeValue == EffectType.TEXT_LABEL) {
                    editor.applyFaceTag(rect, null)
                } else {
                    when (editor.toolModeValue) {
                        EffectType.COVER -> {
                            // With the eyes-rectangle shape, createDefaultRect splits the drawn
                            // rect and each part becomes its own region of the same type.
                            if (editor.shape == EffectShape.EYES_RECTANGLE) {
                                for (part in editor.createDefaultRect(rect)) {
                                    editor.addRegion(part, EffectType.COVER)
                                }
                            } else {
                                editor.addRegion(rect, EffectType.COVER)
                            }
                        }
                        EffectType.BLUR -> {
                            if (editor.shape == EffectShape.EYES_RECTANGLE) {
                                for (part in editor.createDefaultRect(rect)) {
                                    editor.addRegion(part, EffectType.BLUR)
                                }
                            } else {
                                editor.addRegion(rect, EffectType.BLUR)
                            }
                        }
                        EffectType.HIGHLIGHT -> {
                            if (editor.shape == EffectShape.EYES_RECTANGLE) {
                                for (part in editor.createDefaultRect(rect)) {
                                    editor.addRegion(part, EffectType.HIGHLIGHT)
                                }
                            } else {
                                editor.addRegion(rect, EffectType.HIGHLIGHT)
                            }
                        }
                        EffectType.PIXELATE -> {
                            if (editor.shape == EffectShape.EYES_RECTANGLE) {
                                for (part in editor.createDefaultRect(rect)) {
                                    editor.addRegion(part, EffectType.PIXELATE)
                                }
                            } else {
                                editor.addRegion(rect, EffectType.PIXELATE)
                            }
                        }
                        EffectType.CUSTOM_AREA -> {
                            // Custom areas ignore the shape and always get the whole rect.
                            editor.addRegion(rect, EffectType.CUSTOM_AREA)
                        }
                        // Other tools add no region and only log.
                        else -> {
                            DebugLog.debug(arrayOf<Any?>())
                        }
                    }
                    // This log runs for every tool except text labels, including tools that added
                    // nothing.
                    DebugLog.debug(arrayOf<Any?>())
                }
            }
            1 -> { // finished custom area rectangle
                val selectedType = editor.customAreaEffect
                val rect = rawArg as Rect
                timestampState.value = System.currentTimeMillis()
                setBooleanState(draggingState, true)

                if (editor.toolModeValue == EffectType.CUSTOM_AREA) {
                    // A NONE selection falls back to BLUR, so the region always gets an effect
                    // type other than NONE.
                    val effectType = if (selectedType.value != EffectType.NONE) selectedType.value else EffectType.BLUR
                    editor.addRegion(rect, effectType)
                    DebugLog.debug(arrayOf<Any?>())
                }
            }
            2 -> { // brush stroke started
                val point = rawArg as PointF
                timestampState.value = System.currentTimeMillis()
                setBooleanState(draggingState, true)

                // A stroke starts only in brush mode and not with the move/zoom tool; otherwise
                // editor.points keeps its previous value.
                if (editor.toolModeValue != EffectType.BRUSH) return
                if (editor.editingTool == EditingTool.MOVE_ZOOM) return

                val brushTool = editor.editingTool
                // the stroke color source depends on the tool's position in EditingTool
                val colorCopy = when (editor.editingTool.ordinal) {
                    // Ordinal 1 (COVER) takes the cover color and ordinal 3 (DRAW) effectiveColor.
                    // Every other tool stores a null color.
                    1 -> {
                        editor.coverColor
                    }
                    3 -> {
                        editor.effectiveColor.value
                    }
                    else -> null
                }

                // Both values are cast to Number, so a state value that is not numeric throws
                // here.
                val brushSize = (editor.brushSize.value as Number).toFloat()
                val strength = (editor.strength.value as Number).toFloat()
                editor.brushStrokeConfig = BrushStrokeConfig(
                    effectType = brushTool,
                    color = colorCopy,
                    sizePx = brushSize,
                    strength = strength,
                )
                // A new list replaces the points of any previous stroke and holds a copy of the
                // start point.
                editor.points = arrayListOf(PointF(point.x, point.y))
                // This runs after points is set, so the started stroke is already stored when the
                // flow value changes.
                editor.toolModeFlow.value = editor.effectType()
                DebugLog.debug(arrayOf<Any?>())
            }
            else -> { // brush stroke moved
                val point = rawArg as PointF
                timestampState.value = System.currentTimeMillis()
                setBooleanState(draggingState, true)

                // Moves that arrive before any stroke has started are dropped.
                val points = editor.points ?: return
                val lastPoint = points.lastOrNull()
                // Points closer than 4 px to the last kept point are skipped. From (10,10), the
                // point (12,13) is about 3.6 away and is dropped, while (13,14) is 5 away and is
                // kept.
                if (lastPoint != null && Math.hypot(
                        (point.x - lastPoint.x).toDouble(),
                        (point.y - lastPoint.y).toDouble(),
                    ).toFloat() < 4.0f
                ) {
                    return
                }

                // A copy is stored, so the kept point does not change if the caller reuses its
                // PointF.
                points.add(PointF(point.x, point.y))
                editor.toolModeFlow.value = editor.effectType()
            }
        }
    }
}

package app.tools

/**
 * Brush effect of a stroke (also BrushEffectType, MaskEffectMode). Ordinals 1 (COVER) and
 * 3 (DRAW) carry a colour. ERASER removes strokes; MOVE_ZOOM lets gestures pan and zoom.
 */
enum class EditingTool { BLUR, COVER, PIXELATE, DRAW, ERASER, MOVE_ZOOM }

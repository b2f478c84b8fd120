package brush

/** OverlayDrawingKt's name for a brush stroke (it reads points, tool, size, color, opacity). */
typealias Layout2 = app.brush.BrushStroke

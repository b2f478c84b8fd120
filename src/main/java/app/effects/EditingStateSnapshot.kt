package app.effects

import app.brush.BrushStroke
import app.labels.TextLabel

/** A snapshot of all editing state at a point in time */
data class EditingStateSnapshot(
    val coverRects: List<CoverRect>,
    val highlightRects: List<HighlightRect>,
    val blurRects: List<BlurRect>,
    val pixelateRects: List<PixelateRect>,
    val customAreaRects: List<CustomAreaRect>,
    val peopleEffect: PeopleEffect,
    val backgroundEffect: BackgroundEffect,
    val brushStrokes: List<BrushStroke>,
    val textLabels: List<TextLabel>,
    val timestamp: Long = System.currentTimeMillis()
) {
    // the undo/redo actions' names for the same slots
    val coverRegions get() = coverRects
    val eraseStrokes get() = highlightRects
    val blurRegions get() = blurRects
    val pixelateRegions get() = pixelateRects
    val manualRegions get() = customAreaRects
    val canvasTransform get() = peopleEffect
    val effectSettings get() = backgroundEffect
    val drawPaths get() = brushStrokes
}

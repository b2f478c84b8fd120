package components

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.effects.ColoredRect
import app.effects.EditMode
import app.labels.TextLabel
import app.ui2.drawEditingOverlay
import com.daldelin.storage.preferences.models.EffectShape
import labels.OverlayLabel

/**
 * The editor's drawing layer over the image (app.ui2.drawEditingOverlay): found faces, covered
 * faces, drawn regions, strokes and labels; custom areas and strokes drawn in the matching modes.
 */
@Composable
fun EffectOverlay(
    bitmap: Bitmap?,
    previewBitmap: Bitmap?,
    detectedRects: List<Any>,
    manualRects: List<Any>,
    hiddenRects: List<Any>,
    customAreaRects: List<Any>,
    brushStrokes: List<Any>,
    overlayLabel: OverlayLabel,
    placedLabels: List<Any>,
    editMode: EditMode,
    zoomEnabled: Boolean,
    showOutlines: Boolean,
    selectionColor: Color,
    strokeColor: Color,
    effectShape: EffectShape,
    scale: Float,
    onRectAdded: (Any) -> Unit,
    onRectChanged: (Any) -> Unit,
    onRectRemoved: (Any) -> Unit,
    onStrokeStart: () -> Unit,
    onStrokeEnd: () -> Unit,
    onTap: (Any) -> Unit,
    onLabelMoved: (Any) -> Unit,
    showOverlay: Boolean,
    modifier: Modifier,
    onBrushPoint: (PointF, Boolean) -> Unit = { _, _ -> },
    activeStroke: Any? = null,
) {
    fun rects(list: List<Any>) = list.map { if (it is ColoredRect) it.rect else it as Rect }
    @Suppress("UNCHECKED_CAST")
    drawEditingOverlay(
        bitmap,
        previewBitmap,
        rects(detectedRects),
        hiddenRects as List<ColoredRect>,
        manualRects as List<ColoredRect>,
        customAreaRects as List<ColoredRect>,
        brushStrokes as List<brush.Layout2>,
        activeStroke as brush.Layout2?,
        placedLabels as List<TextLabel>,
        editMode,
        false,
        zoomEnabled,
        selectionColor.value.toLong(),
        strokeColor.value.toLong(),
        effectShape,
        scale,
        { onRectAdded(it) },
        { onStrokeStart(); onBrushPoint(it, true) },
        { onBrushPoint(it, false) },
        onStrokeEnd,
        onStrokeEnd,
        // Taps on faces and labels reach the screen through the image's own tap (ImageWithEffects'
        // handleImageTap); handing them on here too toggled a face twice per tap.
        { },
        { },
        showOverlay && showOutlines,
        modifier,
    )
}

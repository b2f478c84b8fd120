package app.effects

import androidx.compose.runtime.MutableState

/** Sets a flag state (the editor's gesture and action callbacks mark their states this way). */
fun setBooleanState(state: MutableState<in Boolean>, value: Boolean) {
    state.value = value
}

/** Stamps a time state (the crop toolbar's actions record when they ran). */
fun setLongState(state: MutableState<in Long>, value: Long) {
    state.value = value
}

/**
 * ImageWithEffects as the compiled Java caller names it (ApplyEffectAction): its colour parameters
 * give it a mangled JVM name, so colours come packed and the size as a boxed d3.ColorPalette; the
 * parameters after zoomEnabled keep their defaults.
 */
@Suppress("UNCHECKED_CAST")
fun ImageWithEffects(
    foregroundEffect: ForegroundEffect, backgroundEffect: BackgroundEffect, previewForegroundEffect: ForegroundEffect?,
    previewBackgroundEffect: BackgroundEffect?, backgroundBitmap: android.graphics.Bitmap?,
    subjectBitmap: android.graphics.Bitmap?, imageUri: android.net.Uri?, sourceBitmap: android.graphics.Bitmap?,
    isLoading: Boolean, detectedRects: List<Any>, isEditing: Boolean, onTap: (Any?) -> Any?, manualRects: List<Any>,
    hiddenRects: List<Any>, blurRects: List<Any>, pixelateRects: List<Any>, customAreaRects: List<Any>,
    brushStrokes: List<Any>, overlayLabel: labels.OverlayLabel, placedLabels: List<Any>, editMode: EditMode,
    showOutlines: Boolean, selectionColor: Long, strokeColor: Long,
    effectShape: com.daldelin.storage.preferences.models.EffectShape, originalSize: d3.ColorPalette?,
    modifier: androidx.compose.ui.Modifier?, onRectAdded: (Any?) -> Any?, onRectChanged: (Any?) -> Any?,
    onRectRemoved: (Any?) -> Any?, onStrokeStart: () -> Any?, onStrokeEnd: () -> Any?, onLabelMoved: (Any?) -> Any?,
    labelText: String?, blurRadius: Float, pixelSize: Int, zoomEnabled: Boolean, composer: Any?, changed: Int
) {
    val content: @androidx.compose.runtime.Composable () -> Unit = {
        ImageWithEffects(foregroundEffect, backgroundEffect, previewForegroundEffect, previewBackgroundEffect,
            backgroundBitmap, subjectBitmap, imageUri, sourceBitmap, isLoading, detectedRects, isEditing, { onTap(it) },
            manualRects, hiddenRects, blurRects, pixelateRects, customAreaRects, brushStrokes, overlayLabel, placedLabels,
            editMode, showOutlines, androidx.compose.ui.graphics.Color(selectionColor.toULong()),
            androidx.compose.ui.graphics.Color(strokeColor.toULong()), effectShape, originalSize?.real,
            i1.r_2.unwrap(modifier), { onRectAdded(it) }, { onRectChanged(it) }, { onRectRemoved(it) },
            { onStrokeStart() }, { onStrokeEnd() }, { onLabelMoved(it) }, labelText, blurRadius, pixelSize, zoomEnabled)
    }
    (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), changed)
}

package app.effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.brush.BrushStroke
import com.daldelin.storage.preferences.models.EffectShape
import net.engawapg.lib.zoomable.ZoomState
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.toArgb

// ImageEditorScreen's names for the two layer effect families (Config.kt): the people layer is
// the foreground, the background layer the background.
typealias ForegroundEffect = PeopleEffect
typealias NoForegroundEffect = NoneEffectParams
typealias TintForegroundEffect = CoverEffect2
typealias PixelatedForegroundEffect = PixelateFilter
typealias NoBackgroundEffect = NoneEffect
typealias HiddenBackgroundEffect = RemoveEffect
typealias PixelatedBackgroundEffect = PixelateEffect
typealias ColorBackgroundEffect = CoverEffect

/** The background effect applied to a (layer) bitmap, as EditorViewModel's export does. */
fun BackgroundEffect.applyTo(bitmap: Bitmap): Bitmap = when (this) {
    is BlurEffect -> blurBitmap(intensity, bitmap) ?: bitmap
    is PixelateEffect -> pixelateBitmap(intensity, bitmap)
    else -> bitmap // a colour background is drawn over the layer by the screen
}

/** The people effect applied to the subject layer; a tint keeps the subject's shape. */
fun PeopleEffect.applyTo(bitmap: Bitmap): Bitmap = when (this) {
    is BlurEffect2 -> blurBitmap(intensity, bitmap) ?: bitmap
    is PixelateFilter -> pixelateBitmap(intensity, bitmap)
    else -> bitmap // a tint is a colour filter on the layer (the screen's)
}

/** The effects are rendered into the bitmap (applyTo), so the layer needs no render effect. */
fun BackgroundEffect.toRenderEffect(): RenderEffect? = null

fun PeopleEffect.toRenderEffect(): RenderEffect? = null

/**
 * The editor's base layer: the background effect on [preview], the people effect on [subject],
 * the subject drawn over it (a removed background leaves the subject alone). Without a subject
 * the preview passes through.
 */
fun BitmapEffects.renderLayers(
    context: Context,
    preview: Bitmap?,
    subject: Bitmap?,
    foreground: PeopleEffect,
    background: BackgroundEffect,
    blurRadius: Float,
    pixelSize: Int,
): Bitmap? {
    if (preview == null || subject == null || !isBitmapUsable(preview, "layers") || !isBitmapUsable(subject, "layers")) return preview
    var back = background.applyTo(preview)
    if (background is CoverEffect) back = coverBitmap(back, Color(background.color.toULong()).toArgb(), background.opacity)
    var front = foreground.applyTo(subject)
    if (foreground is CoverEffect2) front = applyMask(coverBitmap(front, Color(foreground.color.toULong()).toArgb(), foreground.opacity), subject)
    if (background is RemoveEffect) return Bitmap.createScaledBitmap(front, preview.width, preview.height, true)
    return compositeBitmaps(back, front)
}

/**
 * Region edits (rects in original image pixels, [size] the original size) drawn over [bitmap] by
 * the editor's region pass (app.editor.ShapeEffectJob): blur, pixelate, custom areas (blurred in
 * [shape]); then brush strokes. A failed region pass leaves [bitmap] as it was.
 */
suspend fun BitmapEffects.applyRegionEffects(
    context: Context,
    bitmap: Bitmap?,
    blurRects: List<Any>,
    pixelateRects: List<Any>,
    customAreaRects: List<Any>,
    brushStrokes: List<Any>,
    size: IntSize?,
    shape: EffectShape,
    blurRadius: Float,
    pixelSize: Int,
): Bitmap? {
    if (bitmap == null || !isBitmapUsable(bitmap, "regions")) return bitmap
    val params = app.editor.FaceEffectParams(
        bitmap, bitmap, blurRects, pixelateRects, customAreaRects, emptyList<Any>(),
        size?.let { d3.l_2((it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL)) }, blurRadius, pixelSize,
    )
    val regions = androidx.compose.runtime.mutableStateOf<Bitmap?>(null)
    app.editor.ShapeEffectJob(bitmap, params, context, shape, { it }, kotlinx.coroutines.sync.Mutex(), regions).run()
    var result = regions.value ?: bitmap
    if (brushStrokes.isNotEmpty()) {
        val sx = if (size != null && size.width > 0) bitmap.width.toFloat() / size.width else 1f
        val sy = if (size != null && size.height > 0) bitmap.height.toFloat() / size.height else 1f
        @Suppress("UNCHECKED_CAST")
        result = applyBrushStrokes(brushStrokes as List<BrushStroke>, result, Pair(sx, sy), size?.let { Pair(it.width, it.height) }, bitmap)
    }
    return result
}

/**
 * A tap on the editor image: undoes the zoom, maps the point into original image pixels (the
 * image is fitted into [container]) and hands on the placed label under it (to move/edit), else
 * the found face under it.
 */
fun handleImageTap(
    offset: Offset,
    zoomState: ZoomState,
    previewBitmap: Bitmap?,
    imageSize: IntSize?,
    scale: Float,
    placedLabels: List<Any>,
    onLabelTap: (Any) -> Unit,
    detectedRects: List<Any>,
    container: IntSize,
    onFaceTap: (Any) -> Unit,
) {
    val size = imageSize ?: previewBitmap?.let { IntSize(it.width, it.height) } ?: return
    if (size.width <= 0 || size.height <= 0 || container.width <= 0 || container.height <= 0) return
    val cx = container.width / 2f
    val cy = container.height / 2f
    val x = (offset.x - cx - zoomState.offsetX) / zoomState.scale + cx
    val y = (offset.y - cy - zoomState.offsetY) / zoomState.scale + cy
    val fit = min(container.width.toFloat() / size.width, container.height.toFloat() / size.height)
    val ix = ((x - (container.width - size.width * fit) / 2f) / fit).toInt()
    val iy = ((y - (container.height - size.height * fit) / 2f) / fit).toInt()
    placedLabels.firstOrNull { (it as app.labels.TextLabel).labelRect.contains(ix, iy) }?.let { onLabelTap(it); return }
    detectedRects.firstOrNull { (it as Rect).contains(ix, iy) }?.let { onFaceTap(it) }
}

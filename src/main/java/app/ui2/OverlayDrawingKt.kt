/*
 * Draws an editing overlay over an image: the composable picks one pointer handler from the
 * editing mode, builds a painter from the overlay data and hands both to a draw surface. Two
 * remembered state holders are passed to the crop handler and to the painter alike, so in
 * custom-area mode both work on the same values. The helpers convert between coordinate spaces:
 * mapOffsetToImage turns a touch in the container into bitmap coordinates, while transformPoint
 * and drawShape place image coordinates on the canvas. drawBrushStroke and drawShape draw single
 * strokes and effect rectangles in a DrawScope, and createEngine builds a coil ImageLoader.
 */
@file:JvmName("OverlayDrawingKt")

package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import app.editor.BitmapPointerHandler
import app.editor.CropPointerHandler
import app.editor.LabelCanvasPainter
import app.effects.ColoredRect
import app.labels.TextLabel
import app.ui.batch.DrawSurface
import brush.EditingTool
import brush.Layout2
import com.daldelin.storage.preferences.models.EffectShape
import app.effects.EffectType
import kotlin.math.min

// =============================================================================
// drawEditingOverlay — top-level @Composable dispatcher
// =============================================================================

@Suppress("UNCHECKED_CAST")
@Composable
fun drawEditingOverlay(
    bitmap: Bitmap?,
    workingBitmap: Bitmap?,
    detectedTextBlocks: List<Rect>,
    coveredRects: List<ColoredRect>,
    highlightRects: List<ColoredRect>,
    customAreaRects: List<ColoredRect>,
    brushStrokes: List<Layout2>,
    activeBrushStroke: Layout2?,
    textLabels: List<TextLabel>,
    currentEditingMode: EffectType,
    isRendering: Boolean,
    is3DMode: Boolean,
    textHighlightColor: Long,
    textBoxColor: Long,
    effectShape: EffectShape,
    scaleFactor: Float,
    onCustomAreaDrawn: (Rect) -> Unit,
    onBrushStrokeStart: (PointF) -> Unit,
    onBrushStrokePoint: (PointF) -> Unit,
    onBrushStrokeEnd: () -> Unit,
    onBrushStrokeCancel: () -> Unit,
    onTextBlockTap: (Rect) -> Unit,
    onLabelTap: (TextLabel) -> Unit,
    showEffectOverlay: Boolean,
    modifier: Modifier,
) {
    // The drag's start and end points (Offset), held across recompositions and passed to both the
    // crop handler and the painter, so both read the same points.
    val sourceBitmapState = remember { w0.b_2.u(null) }
    // With no keys, these holders survive every recomposition, so a new bitmap or mode does not
    // reset them.
    val workingBitmapState = remember { w0.b_2.u(null) }

    // Reused by each branch below, so every input region fills the available space.
    val baseModifier = Modifier.fillMaxSize()
    // Caller's modifier, filling the available space
    val transformModifier = modifier.then(baseModifier)

    // Apply pointer input based on the current editing mode
    val inputModifier = when {
        // Branch order matters: custom-area and brush input need a bitmap, and brush input also
        // needs rendering to be off; otherwise the third branch catches those modes, so tap
        // handling runs only in other modes (for example, BRUSH while isRendering is true gets no
        // input).
        currentEditingMode == EffectType.CUSTOM_AREA && bitmap != null -> {
            // A new handler is built only when a key changes; the state holders are not keys, but
            // they are the same instances on every pass.
            val cropPointerHandler = remember(bitmap, workingBitmap, scaleFactor, onCustomAreaDrawn) {
                CropPointerHandler(
                    sourceBitmapState,
                    workingBitmapState,
                    bitmap,
                    workingBitmap,
                    scaleFactor,
                    object : si.c_2 {
                        // Adapts the untyped callback: the argument is cast to Rect, and the Unit
                        // result of onCustomAreaDrawn is returned.
                        override fun invoke(p1: Any?): Any? = onCustomAreaDrawn(p1 as Rect)
                    }
                )
            }
            // Keyed on the handler instance, so a rebuilt handler restarts pointer handling.
            baseModifier.then(baseModifier.pointerInput(cropPointerHandler, cropPointerHandler))
        }

        currentEditingMode == EffectType.BRUSH && bitmap != null && !isRendering -> {
            val brushPointerHandler = remember(
                workingBitmap, bitmap, scaleFactor,
                onBrushStrokeStart, onBrushStrokeEnd,
                onBrushStrokeCancel, onBrushStrokePoint
            ) {
                // Same handler type as the tap branch, built here through the constructor that
                // takes the four stroke callbacks.
                BitmapPointerHandler(
                    workingBitmap,
                    bitmap,
                    scaleFactor,
                    onBrushStrokeStart,
                    onBrushStrokeEnd,
                    onBrushStrokeCancel,
                    onBrushStrokePoint
                )
            }
            baseModifier.then(baseModifier.pointerInput(Unit, brushPointerHandler))
        }

        currentEditingMode == EffectType.CUSTOM_AREA || currentEditingMode == EffectType.BRUSH -> {
            // Custom area or brush mode without a bitmap, or while rendering: no pointer input
            baseModifier
        }

        else -> {
            // Default: text block tap interaction
            val textBlockHandler = remember(
                bitmap, workingBitmap, scaleFactor,
                textLabels, detectedTextBlocks,
                onTextBlockTap, onLabelTap
            ) {
                // Keyed on textLabels and detectedTextBlocks too, so a changed list gives a
                // handler holding the current lists.
                BitmapPointerHandler(
                    bitmap,
                    workingBitmap,
                    scaleFactor,
                    textLabels,
                    detectedTextBlocks,
                    onLabelTap,
                    onTextBlockTap
                )
            }
            // The fill comes from baseModifier in front; the pointer region itself is chained onto
            // a bare Modifier.
            baseModifier.then(Modifier.pointerInput(textBlockHandler, textBlockHandler))
        }
    }

    // Chain order: caller modifier, fill, then the pointer input for the chosen mode.
    val finalModifier = transformModifier.then(inputModifier)

    // Any of these keys changing builds a new painter; the two state holders are stable instances,
    // so changes to their values alone do not rebuild it.
    val painter = remember(
        workingBitmap, is3DMode, detectedTextBlocks, currentEditingMode,
        textBoxColor, textHighlightColor, coveredRects, highlightRects,
        customAreaRects, showEffectOverlay, brushStrokes, activeBrushStroke,
        textLabels, sourceBitmapState, effectShape, scaleFactor, workingBitmapState
    ) {
        // toULong() selects Color's packed-value constructor, so each Long must hold a Compose
        // Color's raw value (as from Color.value), not a 32-bit ARGB int.
        LabelCanvasPainter(
            workingBitmap,
            is3DMode,
            detectedTextBlocks,
            currentEditingMode,
            Color(textBoxColor.toULong()),
            Color(textHighlightColor.toULong()),
            coveredRects,
            highlightRects,
            customAreaRects,
            showEffectOverlay,
            brushStrokes,
            activeBrushStroke,
            textLabels,
            sourceBitmapState as MutableState<Offset?>,
            effectShape,
            scaleFactor,
            workingBitmapState as MutableState<Offset?>
        )
    }

    // The surface receives both the input chain and the painter built above.
    DrawSurface(modifier = finalModifier, painter = painter)
}
// =============================================================================
// Rect / offset helpers
// =============================================================================

fun scaleRect(scaleFactor: Float, rect: Rect): Rect = Rect(
    (rect.left * scaleFactor).toInt(),
    (rect.top * scaleFactor).toInt(),
    (rect.right * scaleFactor).toInt(),
    (rect.bottom * scaleFactor).toInt()
)

/**
 * Inverts a centered fit. Example: container 1000×500, image 2000×2000 gives scale min(0.5, 0.25)
 * = 0.25, a 500×500 image, offsetX 250 and offsetY 0; touch (500, 250) maps to (1000, 1000), and
 * scaleFactor 2 gives (500, 500).
 */
fun Offset.mapOffsetToImage(
    containerWidthPx: Float,
    containerHeightPx: Float,
    bitmap: Bitmap?,
    imageBitmapWidth: Int,
    imageBitmapHeight: Int,
    scaleFactor: Float
): PointF? {
    // A non-null bitmap's size overrides the passed dimensions, which these locals shadow.
    val imageBitmapWidth = bitmap?.width ?: imageBitmapWidth
    val imageBitmapHeight = bitmap?.height ?: imageBitmapHeight
    // Guards the divisions below; null means no mapping exists.
    if (imageBitmapWidth == 0 || imageBitmapHeight == 0) return null

    val imgWidth = imageBitmapWidth.toFloat()
    val imgHeight = imageBitmapHeight.toFloat()

    // The smaller ratio keeps the whole image inside the container, leaving bars on one axis.
    val scale = min(containerWidthPx / imgWidth, containerHeightPx / imgHeight)
    val offsetX = (containerWidthPx - (imgWidth * scale)) / 2f
    val offsetY = (containerHeightPx - (imgHeight * scale)) / 2f

    // Results are not clamped, so touches in the bars give negative or beyond-size coordinates.
    val relativeX = (this.x - offsetX) / scale
    val relativeY = (this.y - offsetY) / scale

    // A scaleFactor of zero yields Infinity or NaN rather than an exception.
    val imageX = relativeX / scaleFactor
    val imageY = relativeY / scaleFactor

    return PointF(imageX, imageY)
}

/** mapOffsetToImage for callers holding the offset packed and the area size in pixels (Java, pointer handlers). */
fun imageToCropOffset(
    offset: Long,
    containerWidthPx: Int,
    containerHeightPx: Int,
    bitmap: Bitmap?,
    imageBitmapWidth: Int,
    imageBitmapHeight: Int,
    scaleFactor: Float
): PointF? = Offset(offset).mapOffsetToImage(
    containerWidthPx.toFloat(), containerHeightPx.toFloat(), bitmap, imageBitmapWidth, imageBitmapHeight, scaleFactor
)

// =============================================================================
// Shape / stroke drawing helpers
// =============================================================================

/**
 * Builds a loader from a fresh builder's context, defaults and options, with lazily
 * created caches and call factory and an empty component registry.
 */
fun createEngine(context: Context): coil.ImageLoader = coil.ImageLoader.Builder(context).build()

/**
 * Draws one stroke as a polyline through its points, mapped with transformPoint, with round caps
 * and joins.
 */
fun DrawScope.drawBrushStroke(
    stroke: Layout2,
    scale: Float,
    scaledWidth: Float,
    scaledX: Float,
    scaledY: Float,
    is3DMode: Boolean
) {
    val points = stroke.points
    // A stroke needs a segment, so a single tap point draws nothing.
    if (points.size < 2) return
    val tool = stroke.tool
    val path = Path().apply {
        val first = transformPoint(points.first(), scale, scaledWidth, scaledX, scaledY)
        moveTo(first.x, first.y)
        points.drop(1).forEach { p ->
            val transformed = transformPoint(p, scale, scaledWidth, scaledX, scaledY)
            lineTo(transformed.x, transformed.y)
        }
    }
    // Example: size 10, scale 0.5 and scaledWidth 0.3 give 1.5, which the floor raises to 2 px.
    val strokeSize = stroke.size * scale * scaledWidth
    val drawStroke = Stroke(
        width = strokeSize.coerceAtLeast(2f),
        cap = StrokeCap.Round,
        join = StrokeJoin.Round
    )
    // Eraser strokes get two passes over the same path: translucent white, then translucent black
    // on top.
    if (tool == EditingTool.ERASER) {
        drawPath(path, Color.White.copy(alpha = 0.7f), style = drawStroke)
        drawPath(path, Color.Black.copy(alpha = 0.3f), style = drawStroke)
    } else {
        val rawColor = stroke.color
        val baseColor = when (tool) {
            // Drawing strokes use their own color as given, falling back to red.
            EditingTool.DRAW -> {
                rawColor ?: Color.Red
            }
            EditingTool.ERASER -> {
                Color.White.copy(alpha = 0.5f)
            }
            else -> {
                // Opacity is clamped to [0, 1], so highlightAlpha runs from 0.21 to 0.7 in flat
                // mode; for example, opacity 0.5 gives 0.7 × 0.65 = 0.455 flat and 0.6175 in 3D.
                val alpha = stroke.opacity.coerceIn(0f, 1f)
                val highlightAlpha = (if (is3DMode) 0.95f else 0.7f) * (0.3f + alpha * 0.7f)
                // Chosen by enum ordinal, so reordering EditingTool changes which tool gets which
                // color; ordinals past 2 fall to opaque red.
                when (tool.ordinal) {
                    0 -> Color(4283289825).copy(alpha = highlightAlpha)
                    1 -> (rawColor ?: Color.Red).copy(alpha = highlightAlpha)
                    2 -> Color(4290406600).copy(alpha = highlightAlpha)
                    else -> Color.Red
                }
            }
        }
        drawPath(path, color = baseColor, style = drawStroke)
    }
}

/**
 * Maps the rect with one factor for both axes plus the offsets. Example: rect (10, 20, 50, 40),
 * scaledWidth 2, scaledX 5 and scaledY 0 give left 25, top 40 and an 80×40 box.
 */
fun DrawScope.drawShape(
    rect: Rect,
    color: Color,
    scaledWidth: Float,
    scaledX: Float,
    scaledY: Float,
    effectShape: EffectShape
) {
    val left = rect.left * scaledWidth + scaledX
    val top = rect.top * scaledWidth + scaledY
    val rectWidth = (rect.right - rect.left) * scaledWidth
    val rectHeight = (rect.bottom - rect.top) * scaledWidth
    when (effectShape) {
        // Both rectangle variants are drawn identically, as a filled box.
        EffectShape.RECTANGLE, EffectShape.EYES_RECTANGLE -> {
            drawRect(
                color = color,
                topLeft = Offset(left, top),
                size = Size(rectWidth, rectHeight)
            )
        }
        EffectShape.OVAL -> {
            drawOval(
                color = color,
                topLeft = Offset(left, top),
                size = Size(rectWidth, rectHeight)
            )
        }
        // Inscribed circle: radius is half the shorter side, centered on the box, so the 80×40
        // example gets radius 20 at (65, 60).
        EffectShape.CIRCLE -> {
            drawCircle(
                color = color,
                radius = min(rectWidth, rectHeight) / 2f,
                center = Offset(left + rectWidth / 2f, top + rectHeight / 2f)
            )
        }
    }
}

// =============================================================================
// Coordinate transform
// =============================================================================

fun transformPoint(p: PointF, scale: Float, scaledWidth: Float, scaledX: Float, scaledY: Float): Offset {
    // Applies scale first, then scaledWidth to both axes, then the offsets. Example: (100, 50)
    // with scale 0.5, scaledWidth 2 and offsets (10, 20) maps to (110, 70).
    val ix = p.x * scale
    val iy = p.y * scale
    val dx = ix * scaledWidth + scaledX
    val dy = iy * scaledWidth + scaledY
    return Offset(dx, dy)
}

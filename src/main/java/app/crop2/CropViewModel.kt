/*
 * Fits a bitmap into the canvas by the chosen ContentScale, centres it, and places a centred crop
 * rectangle that matches the aspect setting, publishing the result as a CropState through a
 * StateFlow. Rotate and flip requests transform the current bitmap about its centre and record
 * each matrix step in listeners. They then rerun updateCrop on the main dispatcher without a
 * reset, so the recorded steps are kept.
 */
package app.crop2

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.crop.Guidelines
import app.crop.HandlesRect
import app.ui.batch.CropRectUtils
import app.ui.batch.ScaleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CropViewModel(
    initialBitmap: Bitmap,
    val aspectRatio: ScaleType,
    private val scaleType: ContentScale,
    val guidelines: Guidelines,
    val handleSizeDp: Float,
    val touchAreaDp: Float,
) {
    val mutableState = MutableStateFlow(
        CropState(
            bitmap = initialBitmap,
            imageBitmap = null,
            cropRect = Rect.Zero,
            imageRect = Rect.Zero,
            handles = HandlesRect(
                Rect.Zero,
                Rect.Zero,
                Rect.Zero,
                Rect.Zero,
                Rect.Zero,
                Rect.Zero,
                Rect.Zero,
                Rect.Zero,
            ),
            canvasSize = Size.Zero,
            isDragging = false,
            gridlinesActive = false,

            aspectRatio = 0f,
        ),
    )

    val state = mutableState.asStateFlow()

    private val scope = CoroutineScope(Dispatchers.Main)

    var pendingCrop: MappingContinuation = MappingContinuation.Idle
    /**
     * Transform steps applied since the last reset, in order: rotate appends to it and a reset
     * clears it.
     */
    val listeners = mutableListOf<(Matrix) -> Unit>()

    init {
        scope.launch {
            // The canvas size is still Size.Zero here, so this call returns at the guard; a crop
            // is only laid out once updateCrop gets a nonzero canvas size.
            updateCrop(state.value.canvasSize, initialBitmap, true)
        }
    }

    fun updateCrop(canvasSize: Size, bitmap: Bitmap, reset: Boolean) {
        if (canvasSize == Size.Zero) return

        val bmpW = bitmap.width.toFloat()
        val bmpH = bitmap.height.toFloat()
        val canvasW = canvasSize.width
        val canvasH = canvasSize.height

        // Example: a 4000x3000 bitmap on a 1000x1000 canvas. Fit takes min(0.25, 0.333) = 0.25 and
        // gives 1000x750, while Crop takes 0.333 and gives about 1333x1000. Inside scales only
        // when the bitmap is larger than the canvas, and any other ContentScale stretches the
        // bitmap to the canvas.
        val scaledSize = when (scaleType) {
            ContentScale.Fit -> {
                val ratio = minOf(canvasW / bmpW, canvasH / bmpH)
                Size(bmpW * ratio, bmpH * ratio)
            }
            ContentScale.Crop -> {
                val ratio = maxOf(canvasW / bmpW, canvasH / bmpH)
                Size(bmpW * ratio, bmpH * ratio)
            }
            ContentScale.Inside -> if (bmpW <= canvasW && bmpH <= canvasH)
                Size(bmpW, bmpH)
            else {
                val ratio = minOf(canvasW / bmpW, canvasH / bmpH)
                Size(bmpW * ratio, bmpH * ratio)
            }
            else -> Size(canvasW, canvasH)
        }

        val scaledW = scaledSize.width
        val scaledH = scaledSize.height

        // Dimensions are truncated to whole pixels, so the bitmap can be up to one pixel smaller
        // than imageRect.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledW.toInt(), scaledH.toInt(), true)

        // Centres the image: 1000x750 in 1000x1000 gives (0, 125). With Crop the offsets go
        // negative and the image overhangs the canvas.
        val offsetX = (canvasW - scaledW) / 2f
        val offsetY = (canvasH - scaledH) / 2f

        val aspectValue = when (aspectRatio) {
            is ScaleType.Fixed -> aspectRatio.ratio
            // Uses the bitmap passed in, so after a 90 degree turn the ratio follows the swapped
            // dimensions.
            ScaleType.Original -> bmpW / bmpH
            ScaleType.Free -> null
        }

        // Fills the full width first, then limits by height. With 1000x750 and ratio 1, h = 1000
        // exceeds 750, so the crop becomes 750x750 at (125, 125).
        val initialCropSize = if (aspectValue != null) {
            var w = scaledW
            var h = w / aspectValue
            if (h > scaledH) {
                h = scaledH
                w = h * aspectValue
            }
            Size(w, h)
        } else {
            Size(scaledW, scaledH)
        }

        val initialOffset = Offset(
            ((scaledW - initialCropSize.width) / 2f + offsetX),
            ((scaledH - initialCropSize.height) / 2f + offsetY),
        )

        var cropRect = Rect(initialOffset, initialCropSize)

        // A reset drops the transforms recorded so far
        if (reset) {
            listeners.clear()
        }

        mutableState.update {
            // Handle size goes from dp to pixels via the system display density. Gridlines start
            // on only for Guidelines.ALWAYS.
            it.copy(
                bitmap = scaledBitmap,
                imageBitmap = scaledBitmap.asImageBitmap(),
                cropRect = cropRect,
                imageRect = Rect(
                    Offset(offsetX, offsetY),
                    Size(scaledW, scaledH),
                ),
                handles = CropRectUtils.handles(
                    cropRect,
                    Resources.getSystem().displayMetrics.density * handleSizeDp,
                ),
                canvasSize = canvasSize,
                gridlinesActive = guidelines == Guidelines.ALWAYS,
                aspectRatio = when (aspectRatio) {
                    is ScaleType.Free -> 0f
                    is ScaleType.Fixed -> aspectRatio.ratio
                    ScaleType.Original -> bmpW / bmpH
                },
            )
        }
    }

    /** The crop toolbar's rotate and flip buttons (r0.GestureEvent codes 4 to 7). */
    fun onGestureEvent(event: r0.GestureEvent) = when (event.code) {
        // Any code other than 4, 5 or 6 falls through to the vertical flip.
        4 -> rotate { it.postScale(-1f, 1f) }
        5 -> rotate { it.postRotate(-90f) }
        6 -> rotate { it.postRotate(90f) }
        else -> rotate { it.postScale(1f, -1f) }
    }

    fun rotate(onMatrix: (Matrix) -> Unit) {
        listeners.add(onMatrix)

        // Works on the already scaled bitmap held in state, so each step resamples the displayed
        // image.
        val bitmap = state.value.bitmap
        val matrix = Matrix()
        val cx = bitmap.width / 2f
        val cy = bitmap.height / 2f

        // Apply the transform around the bitmap's center
        matrix.postTranslate(-cx, -cy)
        onMatrix.invoke(matrix)
        matrix.postTranslate(cx, cy)

        // The result is sized to the transformed bounds, so a 90 degree turn swaps width and
        // height.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        scope.launch {
            // Because reset is false, the listeners survive while the crop rectangle is rebuilt
            // from scratch.
            updateCrop(state.value.canvasSize, rotated, false)
        }
    }

    companion object {
        // Clamps value into the range, also when min and max are given in reverse order
        fun clamp(value: Float, min: Float, max: Float): Float = when {
            min <= max -> value.coerceIn(min, max)
            // For reversed bounds, clamp(1, 10, 2) gives 2, clamp(12, 10, 2) gives 10 and clamp(5,
            // 10, 2) keeps 5.
            value <= minOf(min, max) -> minOf(min, max)
            value >= maxOf(min, max) -> maxOf(min, max)
            else -> value
        }
    }
}

/*
 * Wraps the app's crop renderer for Compose. CropState owns one renderer per bitmap and options
 * pair, and its turn, flip and reset calls act on that renderer's cropper. ImageCropper feeds the
 * canvas size and drag gestures to the renderer as events and redraws from the renderer's state
 * flow. Each redraw shows the fitted image, shades it outside the crop box and adds a thirds grid
 * as the guidelines option asks. crop() takes the final cut through the same renderer.
 */
package cropper

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.crop.CropListener
import app.crop.CropOptions
import app.crop.CropRenderer
import app.crop.Guidelines
import app.crop2.PointerDownEvent
import app.crop2.PointerMoveEvent
import app.crop2.PointerUpEvent
import app.crop2.ScaleEvent
import app.ui.batch.ScaleType

typealias CropAspect = ScaleType

/**
 * The crop screen's state over the cropper (app.crop.CropRenderer): rotations and flips are kept
 * as matrices and applied to the full-size [source] when the crop is taken.
 */
class CropState(val source: Bitmap, options: CropOptions) {
    /**
     * The listener given here has an empty body, so the renderer reports nothing back this way;
     * the composable reads its state flow instead.
     */
    val renderer = CropRenderer(source, options, CropListener { })

    /**
     * Each turn is posted onto the cropper's current matrix, so calls add up: two rotateLeft calls
     * give -180 degrees.
     */
    fun rotateLeft() = renderer.cropper.rotate { it.postRotate(-90f) }

    fun rotateRight() = renderer.cropper.rotate { it.postRotate(90f) }

    /**
     * Scaling x by -1 mirrors left to right; the flip goes through the same rotate call as the
     * turns, so it stacks with them in call order.
     */
    fun flipHorizontal() = renderer.cropper.rotate { it.postScale(-1f, 1f) }

    /** Back to the unrotated image and the initial crop box. */
    fun reset() {
        // The cropper's listeners are cleared and the crop is rebuilt from the canvas size the
        // latest state holds.
        renderer.cropper.listeners.clear()
        renderer.cropper.updateCrop(renderer.stateHolder.value.canvasSize, source, true)
    }

    /** The full-size source, turned as shown and cut to the crop box. */
    fun crop(): Bitmap = renderer.getTransformedBitmap(source)
}

/**
 * Keyed on both bitmap and options, so a new image or aspect builds a fresh state and drops the
 * earlier turns and crop box.
 */
@Composable
fun rememberCropState(bitmap: Bitmap, options: CropOptions): CropState =
    remember(bitmap, options) { CropState(bitmap, options) }

/** The image fitted into the canvas with the crop box (dimmed outside, grid inside); drags move it. */
@Composable
fun ImageCropper(modifier: Modifier, state: CropState) {
    val crop by state.renderer.stateHolder.collectAsState()
    // The ImageBitmap wrapper is remembered per bitmap, so it is not rebuilt on state changes that
    // keep the same bitmap, such as drags.
    val image = remember(crop.bitmap) { crop.bitmap.asImageBitmap() }
    Canvas(
        modifier
            .onSizeChanged { state.renderer.onGestureEvent(ScaleEvent(Size(it.width.toFloat(), it.height.toFloat()))) }
            .pointerInput(state) {
                // Drag start, moves and end reach the renderer in that order; a cancelled drag
                // also sends the up event, so the renderer is never left dragging.
                detectDragGestures(
                    onDragStart = { state.renderer.onGestureEvent(PointerDownEvent(it)) },
                    onDragEnd = { state.renderer.onGestureEvent(PointerUpEvent) },
                    onDragCancel = { state.renderer.onGestureEvent(PointerUpEvent) },
                ) { change, delta ->
                    change.consume()
                    // Only the delta since the previous move is sent, so the renderer keeps the
                    // running position itself.
                    state.renderer.onGestureEvent(PointerMoveEvent(delta))
                }
            }
    ) {
        // Nothing is drawn until onSizeChanged has sent a ScaleEvent and the state holds a canvas
        // size.
        if (crop.canvasSize == Size.Zero) return@Canvas
        val img = crop.imageRect
        drawImage(
            image,
            dstOffset = IntOffset(img.left.toInt(), img.top.toInt()),
            dstSize = IntSize(img.width.toInt(), img.height.toInt()),
        )
        val box = crop.cropRect
        val shade = Color.Black.copy(alpha = 0.5f)
        // Four strips shade the image outside the box. Top and bottom span the whole image width,
        // while left and right cover only the box's height, so no corner is shaded twice.
        drawRect(shade, Offset(img.left, img.top), Size(img.width, box.top - img.top))
        drawRect(shade, Offset(img.left, box.bottom), Size(img.width, img.bottom - box.bottom))
        drawRect(shade, Offset(img.left, box.top), Size(box.left - img.left, box.height))
        drawRect(shade, Offset(box.right, box.top), Size(img.right - box.right, box.height))
        drawRect(Color.White, box.topLeft, box.size, style = Stroke(2f))
        // With ON_TOUCH the grid shows only while the state reports a drag.
        val grid = when (state.renderer.cropper.guidelines) {
            Guidelines.ALWAYS -> true
            Guidelines.ON_TOUCH -> crop.isDragging
            Guidelines.NEVER -> false
        }
        if (grid) {
            for (i in 1..2) {
                // i = 1 and 2 give the lines at one and two thirds: for a 300-pixel-wide box
                // starting at x 50 they fall at 150 and 250.
                val x = box.left + box.width * i / 3
                val y = box.top + box.height * i / 3
                drawLine(Color.White.copy(alpha = 0.7f), Offset(x, box.top), Offset(x, box.bottom))
                drawLine(Color.White.copy(alpha = 0.7f), Offset(box.left, y), Offset(box.right, y))
            }
        }
    }
}

/*
 * Wraps a CropViewModel built from the options and turns pointer gestures into changes of its crop
 * rectangle, then cuts that rectangle out of a bitmap. A pointer-down picks the kind of drag (one
 * handle, the whole rectangle, or nothing) and stores it in cropper.pendingCrop. Each later
 * pointer-move reads that pending drag and writes a new cropRect and matching handle rects into
 * cropper.mutableState. A pointer-up clears the drag, so moves only have an effect between a down
 * and an up. The two bitmap methods read the same state snapshot and map crop coordinates from
 * container space to pixels.
 */
package app.crop

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import app.crop2.CropEvent
import app.crop2.CropState
import app.crop2.CropViewModel
import app.crop2.DragHandle
import app.crop2.Handle
import app.crop2.MoveDrag
import app.crop2.NoDrag
import app.crop2.PointerDownEvent
import app.crop2.PointerMoveEvent
import app.crop2.PointerUpEvent
import app.crop2.ScaleEvent
import app.ui.batch.CropRectUtils
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.abs
import kotlin.math.min

class CropRenderer(
    bitmap: Bitmap,
    val options: CropOptions,
    val listener: CropListener
) {

    /**
     * The view model takes the option values by position, so their order here must match its
     * constructor.
     */
    val cropper = CropViewModel(
        bitmap,
        options.aspectRatio,
        options.scaleType,
        options.guidelines,
        options.handleSizeDp,
        options.touchAreaDp
    )

    /**
     * Every handler reads stateHolder.value afresh, so each event works on the latest rectangle
     * written by the previous one.
     */
    val stateHolder: StateFlow<CropState> = cropper.state

    /**
     * Scales container coordinates to bitmap pixels. Example: a 2000x1000 bitmap in a container
     * 1000 wide and 500 tall gives factorX = factorY = 2, so a crop from (100,50) to (600,300)
     * becomes a 1000x500 region starting at pixel (200,100).
     */
    fun getCroppedBitmap(): Bitmap {
        val (bp, _, crop, container) = stateHolder.value
        val factorX = bp.width.toFloat() / (container.right - container.left)
        val factorY = bp.height.toFloat() / (container.bottom - container.top)
        val factorW = ((crop.right - crop.left) * factorX).toInt()
        val factorH = ((crop.bottom - crop.top) * factorY).toInt()
        val factorL = ((crop.left - container.left) * factorX).toInt().coerceIn(0, bp.width)
        val factorT = ((crop.top - container.top) * factorY).toInt().coerceIn(0, bp.height)
        // Width and height are coerced to what remains past the left and top offsets, so the
        // requested region never runs past the bitmap's right or bottom edge.
        return Bitmap.createBitmap(
            bp, factorL, factorT, factorW.coerceIn(0, bp.width - factorL), factorH.coerceIn(0, bp.height - factorT)
        )
    }

    /**
     * Cuts the crop region out of a different bitmap, after first applying any matrix contributed
     * by the view model's listeners.
     */
    fun getTransformedBitmap(targetBitmap: Bitmap): Bitmap {
        val (bp, _, crop, container) = stateHolder.value
        var targetBP = targetBitmap
        // The matrix is built around the bitmap centre. It is moved to the origin, each listener
        // adds its transform, and then it is moved back, so rotations or flips pivot on the image
        // centre.
        if (cropper.listeners.isNotEmpty()) {
            val matrix = Matrix()
            var wPx = targetBP.width / 2.0f
            var hPx = targetBP.height / 2.0F
            matrix.postTranslate(-wPx, -hPx)
            cropper.listeners.forEach { listener ->
                listener.invoke(matrix)
            }
            matrix.postTranslate(wPx, hPx)
            targetBP = Bitmap.createBitmap(targetBP, 0, 0, targetBP.width, targetBP.height, matrix, true)
        }
        // The crop offsets are scaled by the ratio of the target bitmap's size to the state
        // bitmap's size, rather than by the container size used in getCroppedBitmap.
        val factorX = targetBP.width.toFloat() / bp.width
        val factorY = targetBP.height.toFloat() / bp.height
        val factorL = ((crop.left - container.left) * factorX).toInt().coerceIn(0, targetBP.width)
        val factorT = ((crop.top - container.top) * factorY).toInt().coerceIn(0, targetBP.height)
        val factorW = ((crop.right - crop.left) * factorX).toInt()
        val factorH = ((crop.bottom - crop.top) * factorY).toInt()

        return Bitmap.createBitmap(
            targetBP, factorL, factorT, factorW.coerceIn(0, targetBP.width - factorL),
            factorH.coerceIn(0, targetBP.height - factorT)
        )
    }

    fun onGestureEvent(event: CropEvent) {
        when (event) {
            is PointerDownEvent -> {
                val offset = event.offset
                val handlers = stateHolder.value.handles
                // With a free aspect all eight handles can be grabbed. With a locked ratio only
                // the four corners can, because an edge drag could not keep the ratio. Corners are
                // listed first, so when touch areas overlap, firstOrNull picks a corner.
                val points: List<Pair<Rect, Handle>> = when (cropper.aspectRatio) {
                    is FreeAspect -> listOf(
                        handlers.topLeft to Handle.TopLeft,
                        handlers.topRight to Handle.TopRight,
                        handlers.bottomLeft to Handle.BottomLeft,
                        handlers.bottomRight to Handle.BottomRight,
                        handlers.top to Handle.Top,
                        handlers.bottom to Handle.Bottom,
                        handlers.right to Handle.Right,
                        handlers.left to Handle.Left
                    )
                    else -> listOf(
                        handlers.topLeft to Handle.TopLeft,
                        handlers.topRight to Handle.TopRight,
                        handlers.bottomLeft to Handle.BottomLeft,
                        handlers.bottomRight to Handle.BottomRight
                    )
                }
                // Each handle rect is grown by touchAreaDp converted to pixels on every side.
                // Example: with touchAreaDp 24 and density 2 the margin is 48 px, so a handle
                // spanning x 100 to 120 accepts touches from 52 to 168.
                var handleToTest = let {
                    // Calculate the width of half of your touch target in pixels
                    val touchTargetWidth =
                        cropper.touchAreaDp * Resources.getSystem().displayMetrics.density
                    val xPoint = offset.x
                    val yPoint = offset.y
                    points.firstOrNull { (crop, value) ->
                        val topCW = crop.size.width + touchTargetWidth * 2
                        val top = Rect(
                            Offset(
                                crop.left - touchTargetWidth,
                                crop.top - touchTargetWidth
                            ),
                            Size(topCW, crop.bottom - crop.top + touchTargetWidth * 2),
                        )
                        // Check if the point is within the handle's touch area
                        val insideTopBar = xPoint >= top.left && xPoint <= top.right
                                && yPoint >= top.top && yPoint <= top.bottom
                        insideTopBar
                    }?.second
                }
                // Which handler if any, are we using ?

                // Check if the user is clicking inside ui, if so we move all the handlers, else we move just the one
                val continuation = when {
                    // A handle hit takes priority; a touch inside the rectangle but away from the
                    // handles moves the whole rectangle.
                    handleToTest != null -> DragHandle(handleToTest)
                    // is it inside ui ? if so move
                    else -> {
                        val crop = stateHolder.value.cropRect
                        val tt = offset.x >= crop.left && offset.x <= crop.right
                                && offset.y >= crop.top && offset.y <= crop.bottom
                        when {
                            tt -> MoveDrag
                            else -> NoDrag
                        }
                    }
                }
                // The chosen drag stays in pendingCrop until the pointer-up, and every move event
                // in between dispatches on it.
                cropper.pendingCrop = continuation
                cropper.mutableState.update {
                    // With ON_TOUCH the gridlines follow whether a drag started; in every other
                    // mode the current gridline flag is kept.
                    it.copy(isDragging = continuation != NoDrag,
                        gridlinesActive = if (cropper.guidelines == Guidelines.ON_TOUCH) continuation != NoDrag else it.gridlinesActive
                        )
                }
            }
            is PointerUpEvent -> {
                // Gridlines are switched off on release unless the mode is ALWAYS.
                cropper.mutableState.update { it.copy(isDragging = false, gridlinesActive = if (cropper.guidelines != Guidelines.ALWAYS) false else it.gridlinesActive) }
                cropper.pendingCrop = NoDrag
            }
            is PointerMoveEvent -> {
                var delta = event.delta
                val handleSizeDp = cropper.handleSizeDp

                when (val pending = cropper.pendingCrop) {
                    is DragHandle -> {
                        val handle = pending.handle
                        // For a locked ratio the raw delta is replaced by one that changes width
                        // and height in the same proportion. scaledY is the height change matching
                        // |dx|, and scaledX is the width change matching |dy|. The smaller of the
                        // two candidates is used. Example for TopLeft with ratio 2 and delta
                        // (-10,-3): min(10,5)=5 and min(3,6)=3, so the second branch gives
                        // (-6,-3).
                        if (cropper.aspectRatio !is FreeAspect) {
                            // Constrain the drag so the crop keeps the locked aspect ratio
                            val ratio = stateHolder.value.aspectRatio
                            val dx = delta.x
                            val dy = delta.y
                            val absX = abs(delta.x)
                            val scaledY = absX / ratio
                            val absY = abs(delta.y)
                            val scaledX = ratio * absY
                            // For each corner the sign is negative only when the drag points
                            // outward on both axes, which grows the box. Any other direction
                            // yields the shrinking sign. Edge handles get a zero delta here.
                            delta = when (handle) {
                                Handle.TopLeft -> {
                                    val sign = if (dx < 0f && dy < 0f) -1 else 1
                                    if (min(absX, scaledY) <= min(absY, scaledX)) {
                                        Offset(absX * sign, sign * scaledY)
                                    } else {
                                        Offset(scaledX * sign, sign * absY)
                                    }
                                }
                                Handle.TopRight -> {
                                    val sign = if (dx > 0f && dy < 0f) -1 else 1
                                    if (min(absX, scaledY) <= min(absY, scaledX)) {
                                        Offset(-sign * absX, sign * scaledY)
                                    } else {
                                        Offset(-sign * scaledX, sign * absY)
                                    }
                                }
                                Handle.BottomLeft -> {
                                    val sign = if (dx < 0f && dy > 0f) -1 else 1
                                    if (min(absX, scaledY) <= min(absY, scaledX)) {
                                        Offset(sign * absX, -sign * scaledY)
                                    } else {
                                        Offset(sign * scaledX, -sign * absY)
                                    }
                                }
                                Handle.BottomRight -> {
                                    val sign = if (dx > 0f && dy > 0f) -1 else 1
                                    if (min(absX, scaledY) <= min(absY, scaledX)) {
                                        Offset(absX * -sign, -sign * scaledY)
                                    } else {
                                        Offset(scaledX * -sign, -sign * absY)
                                    }
                                }
                                else -> Offset.Zero
                            }
                        }
                        val imageRect = stateHolder.value.imageRect
                        val cropRect = stateHolder.value.cropRect
                        // Edges stay at least 250px apart and inside the image
                        val newCrop: Rect? = when (handle) {
                            // The four corners reject a move outright if it would leave the image
                            // or bring opposite edges closer than 250 px. TopLeft signals this
                            // with null, which skips the state update below.
                            Handle.TopLeft -> {
                                val moved = cropRect.topLeft + delta
                                if (imageRect.left <= moved.x && moved.x <= cropRect.right - 250f &&
                                    imageRect.top <= moved.y && moved.y <= cropRect.bottom - 250f
                                ) {
                                    Rect(moved.x, moved.y, cropRect.right, cropRect.bottom)
                                } else {
                                    null
                                }
                            }
                            // Unlike TopLeft, the other three corners return the unchanged
                            // cropRect on rejection, so state is still rewritten with the same
                            // rectangle.
                            Handle.TopRight -> {
                                val moved = cropRect.topRight + delta
                                if (cropRect.left + 250f <= moved.x && moved.x <= imageRect.right &&
                                    imageRect.top <= moved.y && moved.y <= cropRect.bottom - 250f
                                ) {
                                    Rect(cropRect.left, moved.y, moved.x, cropRect.bottom)
                                } else {
                                    cropRect
                                }
                            }
                            Handle.BottomLeft -> {
                                val moved = cropRect.bottomLeft + delta
                                if (imageRect.left <= moved.x && moved.x <= cropRect.right - 250f &&
                                    250f + cropRect.top <= moved.y && moved.y <= imageRect.bottom
                                ) {
                                    Rect(moved.x, cropRect.top, cropRect.right, moved.y)
                                } else {
                                    cropRect
                                }
                            }
                            Handle.BottomRight -> {
                                val moved = cropRect.bottomRight + delta
                                if (cropRect.left + 250f <= moved.x && moved.x <= imageRect.right &&
                                    250f + cropRect.top <= moved.y && moved.y <= imageRect.bottom
                                ) {
                                    Rect(cropRect.left, cropRect.top, moved.x, moved.y)
                                } else {
                                    cropRect
                                }
                            }
                            // Edge handles clamp instead of rejecting. coerceAtLeast keeps the
                            // upper bound from falling below the image edge, which would make the
                            // coerceIn range empty. Example: right 300 and image left 100 give
                            // upper = max(50, 100) = 100, so the left edge pins at 100.
                            Handle.Left -> {
                                val moved = cropRect.bottomLeft + delta
                                val upper = (cropRect.right - 250f).coerceAtLeast(imageRect.left)
                                val newLeft = moved.x.coerceIn(imageRect.left, upper)
                                Rect(newLeft, cropRect.top, cropRect.right, cropRect.bottom)
                            }
                            Handle.Top -> {
                                val moved = cropRect.topLeft + delta
                                val upper = (cropRect.bottom - 250f).coerceAtLeast(imageRect.top)
                                val newTop = moved.y.coerceIn(imageRect.top, upper)
                                Rect(cropRect.left, newTop, cropRect.right, cropRect.bottom)
                            }
                            Handle.Right -> {
                                val moved = cropRect.topRight + delta
                                val lower = (250f + cropRect.left).coerceAtMost(imageRect.right)
                                val newRight = moved.x.coerceIn(lower, imageRect.right)
                                Rect(cropRect.left, cropRect.top, newRight, cropRect.bottom)
                            }
                            Handle.Bottom -> {
                                val moved = cropRect.bottomLeft + delta
                                val lower = (250f + cropRect.top).coerceAtMost(imageRect.bottom)
                                val newBottom = moved.y.coerceIn(lower, imageRect.bottom)
                                Rect(cropRect.left, cropRect.top, cropRect.right, newBottom)
                            }
                        }
                        // The handles are rebuilt from the new rectangle at the pixel handle size,
                        // so the next pointer-down tests against the moved handles.
                        if (newCrop != null) {
                            cropper.mutableState.update {
                                it.copy(
                                    cropRect = newCrop,
                                    handles = CropRectUtils.createHandles(
                                        newCrop,
                                        Resources.getSystem().displayMetrics.density * handleSizeDp
                                    )
                                )
                            }
                        }
                    }
                    // The width and height are kept, and the new left and top are passed to clamp
                    // with the image edges minus the crop size as bounds. Example: image 0 to
                    // 1000, crop width 400 at left 550, and delta.x 100 give 650, with an upper
                    // bound of 600.
                    MoveDrag -> {
                        // Move the whole crop area, keeping it inside the image
                        val cropRect = stateHolder.value.cropRect
                        val imageRect = stateHolder.value.imageRect
                        val width = cropRect.right - cropRect.left
                        val newLeft = CropViewModel.clamp(delta.x + cropRect.left, imageRect.left, imageRect.right - width)
                        val height = cropRect.bottom - cropRect.top
                        val newTop = CropViewModel.clamp(delta.y + cropRect.top, imageRect.top, imageRect.bottom - height)
                        val moved = Rect(newLeft, newTop, width + newLeft, height + newTop)
                        cropper.mutableState.update {
                            it.copy(
                                cropRect = moved,
                                handles = CropRectUtils.createHandles(
                                    moved,
                                    Resources.getSystem().displayMetrics.density * handleSizeDp
                                )
                            )
                        }
                    }
                    // Moves that began outside the rectangle and its handles change nothing.
                    NoDrag -> Unit
                }
            }
            is ScaleEvent -> {
                // Scaling is handed to the view model with the current state bitmap.
                cropper.updateCrop(event.scale, stateHolder.value.bitmap, false)
            }
        }
    }
}

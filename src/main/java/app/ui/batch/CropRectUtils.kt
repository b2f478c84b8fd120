package app.ui.batch

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import app.crop.HandlesRect

/** Touch areas of the crop rectangle's handles. */
object CropRectUtils {
    /** A square of [size] px centred on each corner and each edge's midpoint of [crop]. */
    fun handles(crop: Rect, size: Float): HandlesRect {
        fun at(x: Float, y: Float) = Rect(Offset(x - size / 2f, y - size / 2f), androidx.compose.ui.geometry.Size(size, size))
        return HandlesRect(
            topLeft = at(crop.left, crop.top),
            topRight = at(crop.right, crop.top),
            bottomLeft = at(crop.left, crop.bottom),
            bottomRight = at(crop.right, crop.bottom),
            top = at(crop.center.x, crop.top),
            bottom = at(crop.center.x, crop.bottom),
            right = at(crop.right, crop.center.y),
            left = at(crop.left, crop.center.y),
        )
    }

    fun createHandles(crop: Rect, size: Float): HandlesRect = handles(crop, size)
}

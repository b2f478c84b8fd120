/*
 * Immutable crop-screen snapshot: the displayed bitmap, image and crop rectangles in canvas
 * pixels, handle rects and flags; aspectRatio 0 means free cropping.
 */
package app.crop2

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import app.crop.HandlesRect

data class CropState(
    val bitmap: Bitmap,
    val imageBitmap: ImageBitmap?,
    val cropRect: Rect,
    val imageRect: Rect,
    val handles: HandlesRect,
    val canvasSize: Size,
    val isDragging: Boolean,
    val gridlinesActive: Boolean,
    val aspectRatio: Float,
)

package app.crop2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** Gestures on the crop screen, in canvas pixels; ScaleEvent carries a new canvas size. */
sealed class CropEvent

data class PointerDownEvent(val offset: Offset) : CropEvent()

data class PointerMoveEvent(val delta: Offset) : CropEvent()

data object PointerUpEvent : CropEvent()

data class ScaleEvent(val scale: Size) : CropEvent()

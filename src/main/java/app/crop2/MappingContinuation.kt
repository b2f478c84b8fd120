package app.crop2

/** A crop update waiting to be applied: none, or the rectangle to apply. */
sealed class MappingContinuation {
    data object Idle : MappingContinuation()
    data class Pending(val rect: androidx.compose.ui.geometry.Rect) : MappingContinuation()
}

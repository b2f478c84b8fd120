package app.crop2

/** The drag in progress on the crop rectangle: none, moving the whole rectangle, or one handle. */
sealed class MappingContinuation {
    companion object {
        /** No drag (the view model's name for NoDrag). */
        val Idle: MappingContinuation get() = NoDrag
    }
}

object NoDrag : MappingContinuation()

object MoveDrag : MappingContinuation()

data class DragHandle(val handle: Handle) : MappingContinuation()

/** The crop rectangle's drag handles: four corners and four edges. */
enum class Handle { TopLeft, TopRight, BottomLeft, BottomRight, Top, Bottom, Right, Left }

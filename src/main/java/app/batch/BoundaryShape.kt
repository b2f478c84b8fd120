package app.batch

/** The outline a batch effect takes around each face: its box, a circle, or a bar over the eyes. */
enum class BoundaryShape {
    RECTANGLE,
    CIRCLE,
    EYES_RECTANGLE,
}

/** The renderer's name for [BoundaryShape]. */
typealias BatchBoundaryShape = BoundaryShape

/*
 * Writes into a shared MutableState from one of two callbacks, chosen by kind. Kind 0 stores the
 * position of a pointer change and then consumes the change. Every other kind compares two
 * IntRects and stores a TransformOrigin at the centre of their overlap, expressed as fractions of
 * the second rectangle.
 */
package app.editor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntRect
import kotlin.math.max
import kotlin.math.min

class OffsetChangeLambda(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val change = p1 as PointerInputChange
                // The position is stored before consume, so the state is updated even though later
                // handlers see the change as already consumed.
                state.value = change.position
                change.consume()
            }
            else -> {
                val label = p1 as IntRect
                val parent = p2 as IntRect

                // Pivot at the centre of the overlap between both rectangles, relative to the second one
                val horizontalBias = if (parent.left < label.right) {
                    // A label lying entirely right of the parent gives 1f. One entirely left of it
                    // gives 0f. A zero-width parent also gives 0f, which avoids dividing by zero.
                    if (parent.right <= label.left) {
                        1f
                    } else if (parent.width != 0) {
                        val overlapCenter = (min(label.right, parent.right) + max(label.left, parent.left)) / 2
                        (overlapCenter - parent.left).toFloat() / parent.width
                    } else {
                        0f
                    }
                } else {
                    0f
                }

                // Mirrors the horizontal rule. A label below the parent gives 1f, one above gives
                // 0f, and a zero-height parent gives 0f.
                val verticalBias = if (parent.top < label.bottom) {
                    if (parent.bottom > label.top) {
                        if (parent.height != 0) {
                            val overlapCenter = (min(label.bottom, parent.bottom) + max(label.top, parent.top)) / 2
                            (overlapCenter - parent.top).toFloat() / parent.height
                        } else {
                            0f
                        }
                    } else {
                        1f
                    }
                } else {
                    0f
                }

                state.value = TransformOrigin(horizontalBias, verticalBias)
            }
        }
    }
}

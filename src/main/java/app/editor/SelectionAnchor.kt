package app.editor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * A drag's start (kind 0, CropPointerHandler): the pointer's first position becomes both the start
 * and the end point; OffsetChangeLambda then moves the end as the pointer moves.
 */
class SelectionAnchor(
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val offset = Offset((p1 as o1.b_2).a)
        start.value = offset
        end.value = offset
        return Unit
    }
}

// Stand-in for the node of an anchored-draggable offset (shrunk s0.r_2): K = its state (a view of the
// real AnchoredDraggableState: d() anchors with d(value) = positionOf, h = current value, f() =
// requireOffset), M = the drag orientation.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package s0

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

class r_2(@JvmField val K: AnchoredRef, @JvmField val M: Orientation)

class AnchoredRef(@JvmField val real: AnchoredDraggableState<Any?>) {
    @JvmField val h: State<Any?> = derivedStateOf { real.currentValue }
    fun d(): AnchorsRef = AnchorsRef(real.anchors)
    fun f(): Float = real.requireOffset()
}

class AnchorsRef(@JvmField val real: DraggableAnchors<Any?>) {
    fun d(value: Any?): Float = real.positionOf(value)
}

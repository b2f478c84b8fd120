// Stand-ins for the ui node types app.ui.BaseFocusNode (ui's HoverIconModifierNode) implements and
// reads: x1_2 = TraversableNode, l_2 = CompositionLocalConsumerModifierNode, r1_2 =
// PointerInputModifierNode whose real members hand on to the shrunk ones a subclass overrides (Z
// onPointerEvent with the bounds packed, E onCancelPointerInput, j touchBoundsExpansion packed),
// o_2 = DpTouchBoundsExpansion, d_2.c(start, top, end, bottom) = TouchBoundsExpansion(...) packed,
// v1_2.a = TouchBoundsExpansion.None packed.
// G0 is Modifier.Node.onDetach's shrunk name; Modifier.Node is the real class here (i1.q_2 is a
// typealias), whose onDetach an interface cannot override, so G0 is declared on l_2 and nothing
// calls it on detach.
@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package g2

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DpTouchBoundsExpansion
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TouchBoundsExpansion
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.unit.IntSize

typealias x1_2 = TraversableNode
typealias o_2 = DpTouchBoundsExpansion

interface l_2 : CompositionLocalConsumerModifierNode {
    fun G0() {}
}

interface r1_2 : PointerInputModifierNode {
    fun Z(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: Long)
    fun E()
    fun j(): Long = v1_2.a

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        Z(pointerEvent, pass, bounds.packedValue)
    override fun onCancelPointerInput() = E()
    override val touchBoundsExpansion: TouchBoundsExpansion get() = TouchBoundsExpansion(j())
}

object d_2 {
    @JvmStatic fun c(start: Int, top: Int, end: Int, bottom: Int): Long =
        androidx.compose.ui.node.TouchBoundsExpansion(start, top, end, bottom).packedValue
}

object v1_2 {
    @JvmField val a: Long = TouchBoundsExpansion.None.packedValue
}

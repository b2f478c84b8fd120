// The shrunk ui names app.ui.BaseFocusNode (ui's HoverIconModifierNode) uses, in its package:
// a_2 = the type of the node's icon field (an Android pointer icon class, internal in ui; here the
// PointerIcon interface it implements), r_2 = PointerIcon, m_2 = PointerEvent (a = changes, e =
// type as its Int: 4 Enter, 5 Exit), n_2 = PointerEventPass; PointerInputChange.i = its pointer
// type as an Int; o_2's a..d = DpTouchBoundsExpansion's start, top, end, bottom in dp; J =
// Modifier.Node.isAttached; LayoutNode.U = its density; Density.m0(dp) = roundToPx. Hand on to the
// real ui classes.
@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.DpTouchBoundsExpansion
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

typealias a_2 = PointerIcon
typealias r_2 = PointerIcon
typealias m_2 = PointerEvent
typealias n_2 = PointerEventPass

val PointerEvent.a: List<PointerInputChange> get() = changes
val PointerEvent.e: Int get() = type.value
val PointerInputChange.i: Int get() = type.value

val DpTouchBoundsExpansion.a: Float get() = start.value
val DpTouchBoundsExpansion.b: Float get() = top.value
val DpTouchBoundsExpansion.c: Float get() = end.value
val DpTouchBoundsExpansion.d: Float get() = bottom.value

val Modifier.Node.J: Boolean get() = isAttached
val LayoutNode.U: Density get() = density
fun Density.m0(dp: Float): Int = dp.dp.roundToPx()

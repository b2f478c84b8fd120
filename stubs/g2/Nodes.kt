// Stand-ins for Compose UI's node types (internal ones public in bytecode): g2.g0_2 = LayoutNode
// (b0 = nodes, x() = its semanticsConfiguration), NodeChain's B = head, g2.n_2 = DelegatingNode
// (L = its first delegate), g2.t1_2 = SemanticsModifierNode (x0() = shouldMergeDescendantSemantics),
// g2.f_2 = the DelegatableNode helpers (f = pop of the visit stack, m invalidateDraw, n invalidateSemantics,
// B traverseAncestors / C traverseDescendants of a TraversableNode (same key and class), x requireLayoutNode).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "ClassName", "UNCHECKED_CAST")

package g2

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.node.traverseDescendants
import androidx.compose.ui.semantics.SemanticsConfiguration

typealias g0_2 = LayoutNode
typealias n_2 = DelegatingNode
typealias t1_2 = SemanticsModifierNode

val LayoutNode.b0: NodeChain get() = this.nodes
fun LayoutNode.x(): SemanticsConfiguration? = semanticsConfiguration
val NodeChain.B: Modifier.Node get() = head
val DelegatingNode.L: Modifier.Node? get() = delegate
fun SemanticsModifierNode.x0(): Boolean = shouldMergeDescendantSemantics

object f_2 {
    /** traverseAncestors(node, visitor): the visitor returns false to stop */
    @JvmStatic fun B(node: TraversableNode, visitor: Any) =
        node.traverseAncestors(visitor as (TraversableNode) -> Boolean)
    /** traverseDescendants(node, visitor): the visitor returns a TraverseDescendantsAction */
    @JvmStatic fun C(node: TraversableNode, visitor: Any) =
        node.traverseDescendants(visitor as (TraversableNode) -> TraversableNode.Companion.TraverseDescendantsAction)
    /** requireLayoutNode(node) */
    @JvmStatic fun x(node: androidx.compose.ui.node.DelegatableNode): LayoutNode = node.requireLayoutNode()
    /** invalidateDraw of a draw node */
    @JvmStatic fun m(node: Any?) = (node as androidx.compose.ui.node.DrawModifierNode).invalidateDraw()
    /** invalidateSemantics of a semantics node */
    @JvmStatic fun n(node: Any?) = (node as SemanticsModifierNode).invalidateSemantics()
    /** the last node pushed on the visit stack, removed; null once it is empty */
    @JvmStatic fun f(stack: MutableVector<*>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as Modifier.Node?
    /** currentValueOf(local) of a node that reads composition locals (the local as a w0.LocalRef) */
    @JvmStatic fun i(node: Any?, local: w0.LocalRef): Any? = currentValueOfNode(node, local)
}

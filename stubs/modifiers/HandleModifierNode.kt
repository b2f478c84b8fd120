// A selection handle's Modifier.Node as the shrunk Java code reads it (modifiers.HandleModifierNode):
// nodeState.isAttached follows the real node's attach/detach, size (packed IntSize) its last
// measured size.
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

class NodeState {
    @JvmField var isAttached = false
}

open class HandleModifierNode : Modifier.Node(), LayoutAwareModifierNode {
    @JvmField val nodeState = NodeState()
    @JvmField var size: Long = 0L

    override fun onAttach() { nodeState.isAttached = true }
    override fun onDetach() { nodeState.isAttached = false }
    override fun onRemeasured(size: IntSize) {
        this.size = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }
}

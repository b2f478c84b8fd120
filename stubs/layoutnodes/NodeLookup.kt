// A node's layout node as the shrunk Java code reaches it (layoutnodes.*; LayoutNode and its
// coordinators are library internal): requireLayoutNode(node).nodes.outerCoordinator is the node's
// real LayoutCoordinates, with tail.isAttached and localToRoot on packed Offsets.
package layoutnodes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

object NodeLookup {
    @JvmStatic fun requireLayoutNode(node: DelegatableNode): LayoutNodeRef = LayoutNodeRef(node.requireLayoutCoordinates())
}

class LayoutNodeRef(coordinates: LayoutCoordinates) {
    @JvmField val nodes = NodeChain(Coordinator(coordinates))
}

class NodeChain(@JvmField val outerCoordinator: Coordinator)

class Coordinator(@JvmField val real: LayoutCoordinates) {
    @JvmField val tail = modifiers.NodeState().also { it.isAttached = real.isAttached }

    fun localToRoot(packed: Long): Long {
        val root = real.localToRoot(Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
        return (root.x.toBits().toLong() shl 32) or (root.y.toBits().toLong() and 0xFFFFFFFFL)
    }
}

// Stand-ins for a graphics-layer node (shrunk wj.v_2; a = its layer block) and the layer block it
// places its content with (wj.p_2(node, kind): the node's block applied to the layer scope, as p1.g0_2).
@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
package wj

import androidx.compose.ui.graphics.GraphicsLayerScope

class v_2(@JvmField var a: Any?)

class p_2(@JvmField val node: v_2, @JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        (node.a as (Any?) -> Any?).invoke(p1.g0_2.wrap(scope))
    }
}

// Stand-in for shrunk merged draw blocks (g1.b_2(kind, block)): a DrawScope.() -> Unit handing the
// draw scope (as r1.d_2) to the project block.
@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
package g1

import androidx.compose.ui.graphics.drawscope.DrawScope

class b_2(@JvmField val kind: Int, @JvmField val block: Any?) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        (block as (Any?) -> Any?).invoke(r1.d_2.wrap(scope))
    }
}

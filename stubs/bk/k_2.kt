// Stand-in for a library-internal drag-end lambda (shrunk bk.k_2(node, dragScope, target, kind)) that
// can't be reached; the app's own code never runs o0's case 8. Ending the drag clears the node's
// target and the scope's.
@file:Suppress("ClassName")
package bk

class k_2(
    @JvmField val node: w.h_2,
    @JvmField val dragScope: app.bitmap.d2_2,
    @JvmField val target: w.c_2,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        node.a = null
        dragScope.e = null
    }
}

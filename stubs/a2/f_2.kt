// Stand-in for a shrunk ui lambda group (a2.f_2(captured, kind)), as far as the build uses it: kind 0
// is HoverIconModifierNode's descendant visitor (app.ui.BaseFocusNode.revalidateFocus): a visited
// node whose press is active (focusRequested) clears the captured flag and ends the visit; others
// let it go on. Returns the real TraverseDescendantsAction. Other kinds are not in the build.
@file:Suppress("ClassName")
package a2

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

class f_2(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? = when (kind) {
        0 -> if ((node as app.ui.BaseFocusNode).focusRequested) {
            (captured as Ref.BooleanRef).element = false
            TraverseDescendantsAction.CancelTraversal
        } else {
            TraverseDescendantsAction.ContinueTraversal
        }
        else -> throw IllegalArgumentException("a2.f_2 kind $kind")
    }
}

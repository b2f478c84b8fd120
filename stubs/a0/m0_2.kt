// Stand-in for a shrunk lambda group (a0.m0_2(captured, kind)), as far as the build uses it: kind 2
// is HoverIconModifierNode's ancestor visitor when a press ends (app.ui.BaseFocusNode.deactivateFocus):
// the first visited ancestor whose press is active (focusRequested) goes into the captured ObjectRef;
// the visit always goes on (true). Other kinds are not in the build.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package a0

import kotlin.jvm.internal.Ref

class m0_2(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? = when (kind) {
        2 -> {
            val found = captured as Ref.ObjectRef<Any?>
            if (found.element == null && (node as app.ui.BaseFocusNode).focusRequested) found.element = node
            true
        }
        else -> throw IllegalArgumentException("a0.m0_2 kind $kind")
    }
}

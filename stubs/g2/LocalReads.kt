// g2.f_2.i's work: CompositionLocalConsumerModifierNode.currentValueOf (ui, served) for a node that
// reads composition locals, the local given as a w0.LocalRef; hands on to the real one.
package g2

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

internal fun currentValueOfNode(node: Any?, local: w0.LocalRef): Any? =
    (node as CompositionLocalConsumerModifierNode).currentValueOf(local.real)

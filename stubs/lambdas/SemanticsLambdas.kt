// Stand-ins for two merged lambda groups of material3 (shrunk lambdas.IndexedLambda(kind),
// lambdas.TextLambda(text, kind)) as semantics blocks: IndexedLambda 21 = { isTraversalGroup = true }
// (NavigationRail's column), TextLambda 2 = { paneTitle = text } (the dialog box). They hand on to
// the real SemanticsPropertyReceiver.
package lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.paneTitle

class IndexedLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).isTraversalGroup = true
    }
}

class TextLambda(@JvmField val text: String, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).paneTitle = text
    }
}

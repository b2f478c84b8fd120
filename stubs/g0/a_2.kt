// Stand-in for foundation's Modifier.selectableGroup() properties lambda (shrunk g0.a_2.w): the
// semantics block { selectableGroup() }, handed on to the real SemanticsPropertyReceiver.
@file:Suppress("ClassName")
package g0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

object a_2 {
    @JvmField val w: (SemanticsPropertyReceiver) -> Unit = { it.selectableGroup() }
}

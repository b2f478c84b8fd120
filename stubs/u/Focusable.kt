// Stand-ins for foundation's FocusableNode under shrunk names (the real node is internal): u.o_2 =
// the node (M = its interaction source, X = the focus interactions it emitted, S0 = emit a Focus,
// B0 = its coroutine scope); u.b_2 = the coroutine that emits the Unfocus of one interaction.
@file:Suppress("ClassName")
package u

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class o_2(@JvmField val M: MutableInteractionSource?, private val scope: CoroutineScope) {
    @JvmField val X = InteractionSet()

    fun B0(): CoroutineScope = scope

    fun S0() {
        val source = M ?: return
        val focus = FocusInteraction.Focus()
        X.real.add(focus)
        scope.launch { source.emit(focus) }
    }
}

class b_2(private val node: o_2, private val interaction: y.l_2, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.M?.emit(FocusInteraction.Unfocus(interaction))
    }
}

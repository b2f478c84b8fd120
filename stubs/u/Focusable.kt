// Stand-ins for foundation's AbstractClickableNode under shrunk names (the real node is internal):
// u.o_2 = the node (M = its interaction source, X = the key presses in progress by key code, S0 =
// create the interaction source when there is none yet, B0 = its coroutine scope, press(key) =
// record and emit a key press); u.b_2 = the coroutine that emits the Cancel of one press (focus was
// lost while the key was down).
@file:Suppress("ClassName")
package u

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class o_2(@JvmField var M: MutableInteractionSource?, private val scope: CoroutineScope) {
    @JvmField val X = PressMap()

    fun B0(): CoroutineScope = scope

    fun S0() {
        if (M == null) M = MutableInteractionSource()
    }

    fun press(keyCode: Long) {
        val source = M ?: return
        val press = PressInteraction.Press(Offset.Zero)
        X.real.set(keyCode, press)
        scope.launch { source.emit(press) }
    }
}

class b_2(private val node: o_2, private val press: y.l_2, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.M?.emit(PressInteraction.Cancel(press))
    }
}

// Stand-ins for Compose foundation's legacy platform text-input internals that o0's case 5 uses:
// k0.c_2 = the legacy input-service adapter (c = the request of the running session, i() = its
// stylus-handwriting trigger, a = its text-input node), k0.m_2 = the adapting modifier node
// (a real Modifier.Node reading composition locals; coordinates = where it is laid out, L = the
// legacy text field state, M = the selection manager), k0.b_2 = its localToScreen lambda, k0.q_2 =
// the legacy input-method request (a real PlatformTextInputMethodRequest; app.pager.ComposeLambda
// kind 3 writes what startInput keeps: h value, i ImeOptions, c onEditCommand, d onImeActionPerformed,
// e/f/g the node's text field state, selection manager and ViewConfiguration). They stand for
// library internals that can't be reached; the app's own code never runs those branches.
@file:Suppress("ClassName")
package k0

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.PlatformTextInputMethodRequest

class c_2 {
    @JvmField var c: q_2? = null
    @JvmField var a: m_2? = null
    /** the stylus-handwriting trigger (made on first use) */
    private var handwriting: kotlinx.coroutines.flow.MutableSharedFlow<Unit>? = null
    fun i(): kotlinx.coroutines.flow.MutableSharedFlow<Unit>? {
        if (handwriting == null) handwriting = kotlinx.coroutines.flow.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)
        return handwriting
    }
}

class m_2 : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.CompositionLocalConsumerModifierNode {
    @JvmField var coordinates: LayoutCoordinates? = null
    @JvmField var L: i0.p0? = null
    @JvmField var M: m0.l0_2? = null
}

/** localToScreen(matrix): the node's transform to the screen */
class b_2(@JvmField val node: m_2) : (Any?) -> Unit {
    override fun invoke(matrix: Any?) {
        node.coordinates?.transformToScreen((matrix as Matrix))
    }
}

class q_2(@JvmField val view: View, @JvmField val localToScreen: b_2, @JvmField val manager: l_2) : PlatformTextInputMethodRequest {
    @JvmField var h: w2.u_2? = null
    @JvmField var i: w2.j? = null
    @JvmField var c: a0.j1_2? = null
    @JvmField var d: ((Any?) -> Any?)? = null
    @JvmField var e: i0.p0? = null
    @JvmField var f: m0.l0_2? = null
    @JvmField var g: h2.u2_2? = null

    override fun createInputConnection(outAttrs: EditorInfo): InputConnection = BaseInputConnection(view, false)
}

// Stand-ins for Compose foundation's legacy platform text-input internals that o0's case 5 uses:
// k0.c_2 = the legacy input-service adapter (c = the request of the running session, i() = its
// stylus-handwriting trigger), k0.m_2 = the
// adapting modifier node (coordinates = where it is laid out), k0.b_2 = its localToScreen lambda,
// k0.q_2 = the legacy input-method request (a real PlatformTextInputMethodRequest). They stand for
// library internals that can't be reached; the app's own code never runs that branch.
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
    /** the stylus-handwriting trigger (made on first use) */
    private var handwriting: kotlinx.coroutines.flow.MutableSharedFlow<Unit>? = null
    fun i(): kotlinx.coroutines.flow.MutableSharedFlow<Unit>? {
        if (handwriting == null) handwriting = kotlinx.coroutines.flow.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)
        return handwriting
    }
}

class m_2 {
    @JvmField var coordinates: LayoutCoordinates? = null
}

/** localToScreen(matrix): the node's transform to the screen */
class b_2(@JvmField val node: m_2) : (Any?) -> Unit {
    override fun invoke(matrix: Any?) {
        node.coordinates?.transformToScreen((matrix as Matrix))
    }
}

class q_2(@JvmField val view: View, @JvmField val localToScreen: b_2, @JvmField val manager: l_2) : PlatformTextInputMethodRequest {
    override fun createInputConnection(outAttrs: EditorInfo): InputConnection = BaseInputConnection(view, false)
}

// Stand-in for colorpicker-compose's brightness slider pointer-input blocks (shrunk r9.m_2(imageRef,
// controller, completion, kind); not served), run by a2.i0_2.c: kind 0 hands each tap (as o1.b_2) to
// its merged tap lambda app.effects.ui.ComposeLambda(imageRef, controller) (kind 14), kind 1 each
// horizontal drag (change, amount) to app.editor.ComposeActionAdapter(imageRef, controller) (kind 10).
@file:Suppress("ClassName")
package r9

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.v_2

class m_2(@JvmField val ref: v_2, @JvmField val controller: f_2, completion: Any?, @JvmField val kind: Int) {
    val block: suspend PointerInputScope.() -> Unit = {
        if (kind == 0) {
            val onTap = app.effects.ui.ComposeLambda(ref, controller)
            detectTapGestures { onTap(o1.b_2(it.packedValue)) }
        } else {
            val onDrag = app.editor.ComposeActionAdapter(ref, controller)
            detectHorizontalDragGestures { change, amount -> onDrag.invoke(change, amount) }
        }
    }
}

// Stand-ins for the shrunk gesture detectors of compose-foundation: w.a0_2 = DragGestureDetectorKt
// (d detectDragGestures, e its $default form), w.b2_2 = TapGestureDetectorKt (c detectTapGestures
// $default). Hand on to the real detectors; Offsets reach project callbacks boxed as o1.b_2, the
// changed pointer as the real PointerInputChange.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package w

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private fun offset1(f: Any?): ((androidx.compose.ui.geometry.Offset) -> Unit)? =
    (f as Function1<Any?, Any?>?)?.let { fn -> { o -> fn(o1.b_2(o.packedValue)) } }

object a0_2 {
    /** detectDragGestures(scope, onDragStart, onDragEnd, onDragCancel, onDrag) */
    @JvmStatic fun d(scope: PointerInputScope, onDragStart: Any?, onDragEnd: Any?, onDragCancel: Any?, onDrag: Any?, c: Continuation<Any?>): Any? =
        drag(scope, onDragStart, onDragEnd, onDragCancel, onDrag, c)

    /** detectDragGestures$default(scope, onDragStart, onDragEnd, onDrag, mask): onDragCancel left at its default */
    @JvmStatic fun e(scope: PointerInputScope, onDragStart: Any?, onDragEnd: Any?, onDrag: Any?, c: Continuation<Any?>, mask: Int): Any? =
        drag(scope, onDragStart, onDragEnd, null, onDrag, c)

    private fun drag(scope: PointerInputScope, onDragStart: Any?, onDragEnd: Any?, onDragCancel: Any?, onDrag: Any?, c: Continuation<Any?>): Any? {
        val start = offset1(onDragStart) ?: {}
        val end = (onDragEnd as Function0<Any?>?) ?: {}
        val cancel = (onDragCancel as Function0<Any?>?) ?: {}
        val dragFn = onDrag as Function2<Any?, Any?, Any?>
        val block: suspend () -> Unit = {
            scope.detectDragGestures(start, { end() }, { cancel() }) { change, amount -> dragFn(change, o1.b_2(amount.packedValue)) }
        }
        return block.startCoroutineUninterceptedOrReturn(c)
    }
}

object b2_2 {
    /** detectTapGestures$default(scope, onDoubleTap, onTap, mask): only onTap is given (mask 7) */
    @JvmStatic fun c(scope: PointerInputScope, onDoubleTap: Any?, onTap: Any?, c: Continuation<Any?>, mask: Int): Any? {
        val block: suspend () -> Unit = {
            scope.detectTapGestures(onDoubleTap = offset1(onDoubleTap), onTap = offset1(onTap))
        }
        return block.startCoroutineUninterceptedOrReturn(c)
    }
}

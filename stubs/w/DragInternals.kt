// Stand-ins for Compose foundation gesture internals that o0's cases 8 and 9 use: w.c_2 = a drag
// target, w.h_2 = the drag node (N0 = picks the target it drags towards; O = its requests, L = its
// mutator, T/Q = its running/pending flags), w.b1_2 = PressGestureScopeImpl, w.x_2 = the
// tap-gesture block, w.o1_2.b = awaitEachGesture (of the block an x_2 holds), also with the
// caller's continuation. They stand for library internals that can't be reached; the app's own code
// never runs those branches. The gesture block, awaitEachGesture and the mutator hand on to the
// real pointer API and MutatorMutex.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package w

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class c_2(@JvmField val a: Any?)

class h_2 {
    /** the target being dragged towards, or null */
    @JvmField var a: c_2? = null
    /** the pending drag requests */
    @JvmField val O: Requests = Requests()
    /** whether a drag runs / whether one is pending */
    @JvmField var T: Boolean = false
    @JvmField var Q: Boolean = false
    /** the node's mutator: e(priority, block) = mutate */
    @JvmField val L: Mutator = Mutator()

    /** the requests of a drag: y() waits for them (none are kept, so it returns at once), d(cause) closes them */
    class Requests {
        @JvmField var closedBy: Throwable? = null
        @JvmField var closed: Boolean = false
        suspend fun y() {}
        fun d(cause: Throwable?) {
            closed = true
            closedBy = cause
        }
    }

    /** the real MutatorMutex: e(priority, block) runs the suspend block (a Function1 of its continuation) under it */
    class Mutator {
        @JvmField val real: MutatorMutex = MutatorMutex()
        suspend fun e(priority: MutatePriority, block: Any?): Any? =
            real.mutate(priority) { suspendCoroutineUninterceptedOrReturn<Any?> { c -> (block as Function1<Any?, Any?>).invoke(c) } }
    }

    companion object {
        /** takes [target] as the node's drag target and hands it back */
        @JvmStatic fun N0(node: h_2, target: c_2): c_2 {
            node.a = target
            return target
        }
    }
}

class b1_2(@JvmField val scope: Any?)

/** one tap gesture: onPress(pressScope, position) launched in scope on the first down, onTap(position) on the up */
class x_2(
    @JvmField val scope: Any?,
    @JvmField val onPress: si.f_2,
    @JvmField val onTap: si.c_2,
    @JvmField val pressScope: b1_2,
    completion: Any?,
) {
    @JvmField val block: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown()
        down.consume()
        (scope as CoroutineScope).launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> onPress.invoke(pressScope, down.position, c) }
        }
        val up = waitForUpOrCancellation()
        if (up != null) {
            up.consume()
            onTap.invoke(up.position)
        }
    }
}

object o1_2 {
    @JvmStatic suspend fun b(scope: PointerInputScope, block: Any?) =
        scope.awaitEachGesture(if (block is x_2) block.block else block as suspend AwaitPointerEventScope.() -> Unit)

    @JvmStatic fun b(scope: PointerInputScope, block: Any?, continuation: Any?): Any? =
        (suspend { b(scope, block) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

// Stand-ins for Compose animation-core internals of SeekableTransitionState that o0's case 7 uses:
// t.x0_2 = SeekableTransitionState (x = target state, y = current state, D = fraction, F = its
// mutex, J = the seeking animation, B = total duration, A = its Transition, G = its mutator mutex),
// t.q1_2 = its Transition's seek target (a = its state, d = its target state; read by
// ChainedFlowCollector's exit check), t.p0 = SeekingAnimationState, t.l_2 = AnimationVector1D,
// t.y1_2 = VectorizedAnimationSpec's velocity. They stand for library internals that can't be
// reached; the app's own code never runs that branch. Fields hold values and the suspending steps
// finish at once.
@file:Suppress("ClassName")
package t

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class l_2(@JvmField var a: Float) {
    /** set(index, value) */
    fun e(index: Int, value: Float) { a = value }
}

interface y1_2 {
    /** getVelocityFromNanos(playTime, initial, target, initialVelocity) */
    fun m(playTimeNanos: Long, initial: l_2, target: l_2, initialVelocity: l_2): Any
}

class p0 {
    @JvmField var a: Long = 0L
    @JvmField var b: y1_2? = null
    @JvmField var c: Boolean = false
    @JvmField var d: Float = 0f
    @JvmField val e: l_2 = l_2(0f)
    @JvmField var f: l_2? = null
    @JvmField var g: Long = 0L
    @JvmField var h: Long = 0L
}

class q1_2 {
    /** its TransitionState (u() = the current state) */
    @JvmField var a: x0_2 = x0_2(null)
    /** its target state */
    @JvmField val d: w0.v0_2 = w0.StateRef.wrap(mutableStateOf<Any?>(null))
    @JvmField var target: Any? = null
    /** the play time in nanoseconds */
    @JvmField val l: MutableState<Any?> = mutableStateOf(0L)
    fun p(target: Any?) { this.target = target; d.value = target }
    fun n(playTimeNanos: Long) { l.value = playTimeNanos }
}

class x0_2(initial: Any?) {
    @JvmField val x: MutableState<Any?> = mutableStateOf(initial)
    @JvmField val y: MutableState<Any?> = mutableStateOf(initial)
    @JvmField var z: Any? = initial
    @JvmField val D: w0.z0_2 = w0.z0_2(0f)
    @JvmField val F: mj.c_2 = mj.c_2()
    @JvmField var J: p0? = null
    @JvmField var B: Long = 0L
    @JvmField var H: Long = Long.MIN_VALUE
    /** the seek's Transition, once composed */
    @JvmField var A: Any? = null
    /** the mutator mutex seeks run under */
    @JvmField val G: Any = androidx.compose.foundation.MutatorMutex()
    /** the frame callback: records the frame time */
    @JvmField val K: (Long) -> Unit = { H = it }

    /** sets the fraction */
    fun S(fraction: Float) = D.j(fraction)
    /** sets the current state */
    fun A(state: Any?) { y.value = state }
    /** the current state (TransitionState.currentState) */
    fun u(): Any? = y.value
    /** one seek step with the caller's continuation: done at once */
    fun O(continuation: Any?): Any? = Unit

    companion object {
        @JvmField val O: l_2 = l_2(0f)
        @JvmField val N: l_2 = l_2(0f)
        /** ends the running seek animation */
        @JvmStatic fun J(state: x0_2) { state.J = null }
        /** waits for composition: done at once */
        @JvmStatic fun N(state: x0_2, continuation: Any?): Any? = Unit
        /** runs the seek animation to its end */
        @JvmStatic fun L(state: x0_2, continuation: Any?): Any? { state.J = null; state.D.j(1f); return Unit }
        /** waits for composition after the target changed: done at once */
        @JvmStatic fun M(state: x0_2, continuation: Any?): Any? = Unit
    }
}

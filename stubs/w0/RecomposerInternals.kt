// Stand-ins for Compose runtime Recomposer internals that o0's case 10 (runRecomposeAndApplyChanges'
// runner) uses: w0.p1_2 = Recomposer (b = its lock, c = the runner job, d = the close cause, t = its
// state, w = its info, v = snapshot changes, x() = known compositions, u() = derive the state;
// companion x = the running set, b = removeRunning: the shrunk code names that companion w0.r0_2,
// which is Composer.Empty's type for Kotlin callers, so o0 calls it as p1_2.b), w0.m1_2 =
// Recomposer.State, w0.u_2 = ControlledComposition (r = invalidateAll). w0.o1_2 (the runner block)
// and w0.s0_2 (MonotonicFrameClock) are the real types. They stand for library internals that can't
// be reached; the app's own code never runs that branch.
@file:Suppress("ClassName")
package w0

import kotlinx.coroutines.flow.MutableStateFlow

typealias o1_2 = Function3<Any?, Any?, Any?, Any?>
typealias s0_2 = androidx.compose.runtime.MonotonicFrameClock

enum class m1_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

interface u_2 {
    fun r()
}

/** an atomic reference: value, g = compareAndSet */
class AtomicValue(initial: Any?) {
    private val ref = java.util.concurrent.atomic.AtomicReference(initial)
    val value: Any? get() = ref.get()
    fun g(expect: Any?, update: Any?): Boolean = ref.compareAndSet(expect, update)
}

class p1_2 {
    @JvmField val b: Any = Any()
    @JvmField var c: kotlinx.coroutines.Job? = null
    @JvmField var d: Throwable? = null
    @JvmField val t: MutableStateFlow<Any?> = MutableStateFlow(m1_2.Inactive)
    @JvmField val w: Any = Any()
    @JvmField val v: MutableList<Any?> = ArrayList()
    @JvmField val known: MutableList<u_2> = ArrayList()

    fun x(): List<Any?> = known.toList()

    /** derives the state from the runner job and pending changes */
    fun u() {
        if (t.value as m1_2 <= m1_2.ShuttingDown) return
        t.value = when {
            c == null -> if (v.isEmpty()) m1_2.Inactive else m1_2.InactivePendingWork
            v.isEmpty() -> m1_2.Idle
            else -> m1_2.PendingWork
        }
    }

    companion object {
        @JvmField val x: AtomicValue = AtomicValue(c1.b_2.EMPTY)

        /** removeRunning: takes info out of the running set, retrying until the swap holds */
        @JvmStatic fun b(info: Any?) {
            while (true) {
                val current = x.value as c1.b_2
                val updated = current.minus(info)
                if (current === updated || x.g(current, updated)) return
            }
        }
    }
}

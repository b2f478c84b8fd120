/*
 * A single FlowCollector whose emit behaviour is picked by an integer mode, with three untyped
 * slots whose meaning depends on that mode. Secondary constructors fill the slots for modes 1, 4
 * and 2, and the other modes use the primary constructor directly. Each emit casts the slots back
 * to the types its mode expects, so a wrongly typed slot fails with ClassCastException at the
 * first emit rather than at construction. Mode 0 goes through applyBitmap, and the final branch
 * handles every mode not listed, cancelling and replacing one stored job per value.
 */
package app.editor

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChainedFlowCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) : FlowCollector<Any?> {

    /**
     * Mode 1: the BooleanRef is the pass-through flag, so collectors sharing one ref switch
     * together, and nothing here ever sets it back to false.
     */
    constructor(
        ref: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean
    ) : this(ref, downstream, predicate, 1)

    /**
     * Mode 4: checker is stored in second and source in third, the reverse of the parameter order,
     * which is what the mode-4 branch of emit reads.
     */
    constructor(
        target: w0.i1_2,
        source: t.q1_2,
        checker: w0.v0_2
    ) : this(target, checker, source, 4)

    /**
     * Mode 2: first holds the emit context, second a value derived from it, and third a wrapper
     * built around downstream; all three are handed on together with the continuation.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        emitContext: ji.h_2
    ) : this(emitContext, ij.b_2.m(emitContext), hj.w_2(downstream, null, 0), 2)

    /**
     * Used by mode 0, where first must be a Mutex, second the state it guards and third a Context.
     */
    suspend fun applyBitmap(params: Stage1Params) {
        val bitmap = params.bmp
        if (bitmap != null && !bitmap.isRecycled) {
            // The effect job runs on the Default dispatcher, and this call suspends until it
            // finishes.
            withContext(Dispatchers.Default) {
                BitmapEffectJob(
                    bitmap, params, third as Context, first as Mutex, second as w0.v0_2
                ).run()
            }
            // Returning here keeps a successful run from falling through to the clearing step
            // below.
            return
        }
        // No usable bitmap: clear the state under the lock.
        (first as Mutex).withLock {
            (second as w0.v0_2).value = null
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> applyBitmap(value as Stage1Params)
            1 -> {
                // Skips values while the predicate holds, then passes everything through.
                val ref = first as Ref.BooleanRef
                @Suppress("UNCHECKED_CAST")
                val downstream = second as FlowCollector<Any?>
                if (ref.element) {
                    downstream.emit(value)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val pred = third as suspend (Any?) -> Boolean

                    // Example with predicate value < 3 and input 1, 2, 5, 1: 1 and 2 are dropped,
                    // 5 sets the flag and is emitted, and the last 1 passes because the predicate
                    // is no longer checked.
                    if (!pred(value)) {
                        ref.element = true
                        downstream.emit(value)
                    }
                }
            }
            2 -> {
                // The continuation goes straight to the callee, so emit suspends only if that call
                // reports suspension.
                suspendCoroutineUninterceptedOrReturn<Any?> { c -> hj.c_2.b(first as ji.h_2, value, second, third as hj.w_2, c) }
            }
            3 -> {
                val state = value as y.h_2
                @Suppress("UNCHECKED_CAST")
                val currentAdjustments = first as ArrayList<y.h_2>

                // Three subtypes append themselves, and the others remove the earlier entry they
                // reference; removing an entry that is absent leaves the list unchanged.
                when (state) {
                    is y.f_2 -> currentAdjustments.add(state)
                    is y.g_2 -> currentAdjustments.remove(state.enter)
                    is y.d_2 -> currentAdjustments.add(state)
                    is y.e_2 -> currentAdjustments.remove(state.focus)
                    is y.l_2 -> currentAdjustments.add(state)
                    is y.m_2 -> currentAdjustments.remove(state.press)
                    is y.k_2 -> currentAdjustments.remove(state.press)
                }

                // The newest remaining entry wins, and an empty list yields null, which the
                // launched block receives.
                val latest = currentAdjustments.lastOrNull()
                @Suppress("UNCHECKED_CAST")
                (second as CoroutineScope).launch(
                    block = hj.w_2(third as r0.t2_2, latest, null, 22) as suspend CoroutineScope.() -> Unit
                )
            }
            4 -> {
                // When disabled the result is false without calling the checker; when enabled, the
                // function read from second decides.
                val enabled = value as Boolean
                val source = third as t.q1_2
                (first as w0.i1_2).setValue(
                    if (enabled) {
                        @Suppress("UNCHECKED_CAST")
                        val check = (second as w0.v0_2).getValue() as (Any?, Any?) -> Any?
                        check(source.a.u(), source.d.getValue()) as Boolean
                    } else {
                        false
                    }
                )
            }
            else -> {
                // Cancels and waits for the previous job before starting a new one.
                @Suppress("UNCHECKED_CAST")
                val outer = first as Ref.ObjectRef<Job?>
                val existing = outer.element

                // Cancel and then join, so the new job starts only after the old one has fully
                // finished and two runs never overlap.
                if (existing != null) {
                    existing.cancel(s0.e_2())
                    existing.join()
                }

                val scope = second as CoroutineScope
                // UNDISPATCHED runs the block in the caller's thread up to its first suspension
                // before launch returns, and the job is stored so the next emit can cancel it.
                @Suppress("UNCHECKED_CAST")
                outer.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = androidx.lifecycle.p0(
                        third as (Any?, Any?) -> Any?,
                        value,
                        scope,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}

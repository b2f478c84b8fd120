package app.ui

import appearance.AppearanceViewModel
import items.ItemsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import timing.TimedAction
import kotlin.coroutines.resumeWithException

/**
 * Suspending block working on a long [value] and a [target]; [kind] picks what it does.
 */
class LongValueBlock(
    val value: Long,
    val target: Any?,
    val kind: Int
) {
    /**
     * This constructor takes the target first and forwards to the primary one in its parameter
     * order.
     */
    constructor(target: Any?, value: Long, kind: Int) : this(value, target, kind)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Wait out the limit, then fail the pending awaiter with a timeout
                delay(value - 8L)
                delay(8L)
                (target as a2.m0_2).y?.resumeWithException(a2.o_2(value))
            }
            1 -> {
                delay(value)
                (target as TimedAction).fire()
            }
            2 -> {
                val store = (target as AppearanceViewModel).store
                val argb = p1.f0_2.z(value)
                val state = store.state
                // The loop retries the compare-and-set until it succeeds, so a concurrent change
                // to other fields is never overwritten.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(color = argb))) break
                }
            }
            3 -> {
                (target as g3.i_2).w.b(value)
            }
            4 -> {
                (target as t.c_2).c(o1.b_2(value), m0.a0_2.d)
            }
            else -> {
                val viewModel = target as ItemsViewModel
                try {
                    viewModel.repository.remove(value)
                    val selectedId = viewModel.currentSelectionId()
                    // Selection is cleared only when the removed id is the selected one. A null
                    // selection is left alone.
                    if (selectedId != null && selectedId == value) {
                        viewModel.selectionState.value = null
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown. Any other Exception from the removal or the
                    // selection lookup stops here, and invoke then returns normally.
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    sk.a_2.a.n()
                }
            }
        }
    }
}

package androidx.lifecycle

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.StateFlow

/**
 * MainActivity's start job: while the activity is at least STARTED, every value of the user data
 * state flow is copied into the state the splash condition and the content read. Collection stops
 * when the activity stops and starts again on the next start.
 */
class p0(
    @JvmField val owner: LifecycleOwner,
    @JvmField val flow: StateFlow<*>,
    completion: Any?,
    @JvmField val state: Any?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        val target = state as MutableState<Any?>
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { target.value = it }
        }
    }
}

package androidx.lifecycle

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * MainActivity's state collector: while the activity is at least STARTED, each value of [flow]
 * is written into [state]; collection stops when the activity stops and starts again with it.
 */
class p0(
    @JvmField val owner: LifecycleOwner,
    @JvmField val flow: Flow<*>,
    @JvmField val continuation: Any?,
    @JvmField val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { state.value = it }
        }
    }
}

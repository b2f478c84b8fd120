// Stand-in for repeatOnLifecycle's observer (shrunk androidx.lifecycle.n0): on startWorkEvent it
// launches block in scope under the mutex; on cancelWorkEvent it cancels that job; on ON_DESTROY it
// resumes the suspended repeatOnLifecycle call. The same steps as lifecycle-runtime's own observer.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package androidx.lifecycle

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class n0(
    @JvmField val startWorkEvent: Lifecycle.Event,
    @JvmField val launchedJob: kotlin.jvm.internal.v_2,
    @JvmField val scope: CoroutineScope,
    @JvmField val cancelWorkEvent: Lifecycle.Event,
    @JvmField val continuation: CancellableContinuation<*>,
    @JvmField val mutex: Mutex,
    @JvmField val block: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startWorkEvent) {
            launchedJob.w = scope.launch {
                mutex.withLock { coroutineScope { (block as suspend CoroutineScope.() -> Unit)(this) } }
            }
            return
        }
        if (event == cancelWorkEvent) {
            (launchedJob.w as Job?)?.cancel()
            launchedJob.w = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            (continuation as CancellableContinuation<Unit>).resume(Unit)
        }
    }
}

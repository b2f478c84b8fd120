// Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl (shrunk androidx.lifecycle.s_2,
// field w = its lifecycle): a scope tied to the lifecycle, cancelled once the lifecycle is
// destroyed, as the real one is.
@file:Suppress("ClassName")
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class s_2(@JvmField val w: Lifecycle, override val coroutineContext: CoroutineContext) : LifecycleEventObserver, CoroutineScope {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (w.currentState <= Lifecycle.State.DESTROYED) {
            w.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

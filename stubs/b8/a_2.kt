// Stand-in for shrunk merged LifecycleEventObservers (b8.a_2(kind, callback)): a real
// LifecycleEventObserver. Kind 3: every event goes to the callback; kind 2: the callback runs on
// ON_RESUME.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package b8

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class a_2(@JvmField val kind: Int, @JvmField val callback: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            2 -> if (event == Lifecycle.Event.ON_RESUME) (callback as Function0<*>).invoke()
            else -> (callback as (Any?) -> Any?).invoke(event)
        }
    }
}

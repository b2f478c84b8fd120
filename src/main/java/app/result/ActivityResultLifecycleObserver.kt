/*
 * Ties a registered result key to a lifecycle. On start it registers the callback and contract
 * with the ResultRegistry and delivers any waiting results. On stop it removes the callback entry,
 * and on destroy it unregisters the key.
 */
package app.result

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.compat.ResultRegistry
import app.contract.ActivityResultContract
import app.ui.batch.BundleHelper

class ActivityResultLifecycleObserver(
    private val owner: ResultRegistry,
    private val key: String,
    private val callback: ActivityResultCallback<Any?>,
    private val contract: ActivityResultContract<*, *>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val savedInstanceState = owner.savedStateBundle
        val observers = owner.observers
        val pendingResults = owner.pendingResults

        if (Lifecycle.Event.ON_START == event) {
            observers[key] = ObserverEntry(callback, contract)
            // A pending result is removed before the callback runs, so it is delivered once.
            if (pendingResults.containsKey(key)) {
                val pendingResult = pendingResults[key]
                pendingResults.remove(key)
                callback.onActivityResult(pendingResult)
            }
            // A raw ActivityResult left in the saved bundle is removed and parsed through the
            // contract before delivery, whereas pending results are passed on without parsing.
            val savedResult = BundleHelper.getParcelable(key, savedInstanceState) as ActivityResult?
            if (savedResult != null) {
                savedInstanceState.remove(key)
                callback.onActivityResult(
                    contract.parseResult(
                        savedResult.resultCode,
                        savedResult.data
                    )
                )
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            observers.remove(key)
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            owner.unregister(key)
        }
    }
}

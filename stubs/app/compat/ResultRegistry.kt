// androidx.activity.result.ActivityResultRegistry's bookkeeping under the invented name
// app.compat.ResultRegistry (its fields are private in the real class, so they are kept here):
// the observers started per key, results that arrived while no observer was started, the saved
// results bundle; unregister drops all of a key.
package app.compat

import android.os.Bundle
import app.result.ObserverEntry

open class ResultRegistry {
    @JvmField val observers: MutableMap<String, ObserverEntry> = LinkedHashMap()
    @JvmField val pendingResults: MutableMap<String, Any?> = LinkedHashMap()
    @JvmField val savedStateBundle: Bundle = Bundle()

    open fun unregister(key: String) {
        observers.remove(key)
        pendingResults.remove(key)
        savedStateBundle.remove(key)
    }
}

// Stand-in for two library lambdas merged under shrunk app.editor.q3_2(kind, observer), both library
// internals that can't be reached: the snapshot system's ObserverHandle (o0's case 10; g() =
// dispose: the observer leaves the apply-observer registry, g1.n_2.g) and, kind 3, activity-compose's
// launcher callback (ComposeLambda kind 0): a result goes to the current onResult the observer state
// holds.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package app.editor

import androidx.activity.result.ActivityResultCallback

class q3_2(@JvmField val kind: Int, @JvmField val observer: Any?) : ActivityResultCallback<Any?> {
    fun g() {
        synchronized(g1.n_2.b) {
            g1.n_2.g = g1.n_2.g - observer
        }
    }

    override fun onActivityResult(result: Any?) {
        ((observer as androidx.compose.runtime.State<*>).value as (Any?) -> Any?).invoke(result)
    }
}

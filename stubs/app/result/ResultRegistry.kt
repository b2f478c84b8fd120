// androidx.activity's result-registry pieces under invented names, as app.result
// (ActivityResultLifecycleObserver) names them: ActivityResultCallback is the real
// androidx.activity.result.ActivityResultCallback; ObserverEntry is the registry's callback-and-contract pair.
package app.result

typealias ActivityResultCallback<O> = androidx.activity.result.ActivityResultCallback<O>

class ObserverEntry(
    @JvmField val callback: ActivityResultCallback<Any?>,
    @JvmField val contract: app.contract.ActivityResultContract<*, *>,
)

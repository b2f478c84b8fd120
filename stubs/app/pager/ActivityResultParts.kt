// Stand-ins for activity-compose's rememberLauncherForActivityResult pieces that
// app.pager.ComposeLambda kind 0 (its DisposableEffect) uses: LauncherHolder =
// ActivityResultLauncherHolder (internal to activity-compose): launcher = the registered launcher,
// unregister(); c.m_2.c(key, contract, callback) = the real ActivityResultRegistry.register;
// DisposeAction = the merged onDispose results: kind 0 unregisters a LauncherHolder, kind 9 (the
// Popup's) disposes an h3.t_2 popup layout's composition and dismisses it.
@file:Suppress("ClassName")
package app.pager

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult

class LauncherHolder {
    @JvmField var launcher: ActivityResultLauncher<Any?>? = null

    fun unregister() {
        (launcher ?: throw IllegalStateException("Launcher has not been initialized")).unregister()
    }
}

/** ActivityResultRegistry.register(key, contract, callback) */
fun c.m_2.c(key: String, contract: app.core.q0_2, callback: ActivityResultCallback<Any?>): ActivityResultLauncher<Any?> =
    register(key, contract, callback)

class DisposeAction(@JvmField val kind: Int, @JvmField val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> (target as LauncherHolder).unregister()
            else -> {
                val popup = target as h3.t_2
                popup.disposeComposition()
                popup.dismiss()
            }
        }
    }
}

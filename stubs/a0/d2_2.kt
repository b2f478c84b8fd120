// Stand-in for shrunk merged DisposableEffect results of foundation/app code (a0.d2_2(target, kind,
// extra)): a real DisposableEffectResult. Kind 2 (player, state): the player is released. Kind 8
// (lifecycle owner, observer): the observer leaves the owner's lifecycle.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package a0

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player

class d2_2(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val extra: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> (target as Player).release()
            8 -> (target as LifecycleOwner).lifecycle.removeObserver(extra as LifecycleObserver)
        }
    }
}

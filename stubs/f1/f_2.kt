// Stand-in for shrunk merged DisposableEffect results (f1.f_2(a, b, c, kind)): a real
// DisposableEffectResult. Kind 3 (onDispose, owner, observer): the observer leaves the owner's
// lifecycle, then onDispose runs. Kind 4 (state, bitmap, state): nothing to free, the bitmap stays
// with its owner.
@file:Suppress("ClassName")
package f1

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class f_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 3) {
            (b as LifecycleOwner).lifecycle.removeObserver(c as LifecycleObserver)
            (a as Function0<*>).invoke()
        }
    }
}

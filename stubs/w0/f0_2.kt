// Stand-in for androidx.compose.runtime.DisposableEffectScope (shrunk w0.f0_2), as DisposableEffect
// blocks (w0.b_2.d) see it: holds the real scope; onDispose hands on to it.
package w0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

@Suppress("ClassName")
class f0_2(@JvmField val real: DisposableEffectScope) {
    inline fun onDispose(crossinline block: () -> Unit): DisposableEffectResult = real.onDispose { block() }
}

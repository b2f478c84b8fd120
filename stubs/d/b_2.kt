// Stand-in for the shrunk merged DisposableEffect results (d.b_2(kind, target)): a real
// androidx.compose.runtime.DisposableEffectResult whose dispose() runs the block of its kind.
// 11: a view's layout listener (r0.m2_2) is unregistered; 12: a sheet's dialog (r0.d4_2, a
// ComponentDialog) is dismissed; 14: the ad banner left composition, so
// its Boolean state (w0.v0_2) is cleared.
@file:Suppress("ClassName")
package d

import androidx.compose.runtime.DisposableEffectResult

class b_2(private val kind: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            11 -> (target as r0.m2_2).dispose()
            12 -> (target as android.app.Dialog).dismiss()
            14 -> (target as w0.v0_2).value = false
        }
    }
}

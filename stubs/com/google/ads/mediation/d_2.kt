// Stand-in for a banner AdListener the shrinker put under com.google.ads.mediation.d_2 (the Mobile
// Ads SDK is not served): on load it sets the shown state (a real MutableState) to true and calls
// the load callback.
package com.google.ads.mediation

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener

class d_2(private val shown: Any?, private val kind: Int, private val onLoad: Any?) : AdListener() {
    @Suppress("UNCHECKED_CAST")
    override fun onAdLoaded() {
        (shown as MutableState<Any?>).value = true
        (onLoad as? Function0<*>)?.invoke()
    }
}

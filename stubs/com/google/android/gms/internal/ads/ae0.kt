// Stand-in for a banner AdListener the shrinker put under com.google.android.gms.internal.ads.ae0
// (the Mobile Ads SDK is not served): on load it sets the ad state (a real MutableState) to true.
package com.google.android.gms.internal.ads

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener

class ae0(private val adState: Any?) : AdListener() {
    @Suppress("UNCHECKED_CAST")
    override fun onAdLoaded() {
        (adState as MutableState<Any?>).value = true
    }
}

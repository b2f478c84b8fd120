// Stand-in for a banner AdListener the shrinker put under com.google.android.gms.internal.ads.xd0
// (the Mobile Ads SDK is not served): on load it sets the loaded state (a real MutableState) to
// true and runs the first action; a failed load runs the second.
package com.google.android.gms.internal.ads

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class xd0(private val onLoaded: Any?, private val loadedState: Any?, private val onFailed: Any?) : AdListener() {
    @Suppress("UNCHECKED_CAST")
    override fun onAdLoaded() {
        (loadedState as MutableState<Any?>).value = true
        (onLoaded as? Function0<*>)?.invoke()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        (onFailed as? Function0<*>)?.invoke()
    }
}

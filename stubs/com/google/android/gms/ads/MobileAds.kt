// Stand-in for the Mobile Ads SDK's MobileAds entry point (not served): initialize reports a
// finished initialization at once.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    @Volatile
    var isInitialized: Boolean = false
        private set

    @JvmStatic
    @JvmOverloads
    fun initialize(context: Context, listener: OnInitializationCompleteListener? = null) {
        isInitialized = true
        listener?.onInitializationComplete(InitializationStatus(mapOf("com.google.android.gms.ads.MobileAds" to "READY")))
    }
}

// Stand-ins for the Mobile Ads SDK's InitializationStatus / OnInitializationCompleteListener (not served).
package com.google.android.gms.ads.initialization

class InitializationStatus(val adapterStatusMap: Map<String, String>)

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

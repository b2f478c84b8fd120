// Stand-in for the Mobile Ads SDK's AdLoadCallback (not served): load result of a full-screen ad.
package com.google.android.gms.ads

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

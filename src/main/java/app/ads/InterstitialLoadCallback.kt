/*
 * Receives the interstitial load result for RewardedAdManager. Success caches the ad, attaches a
 * full-screen callback and clears the retry count, while failure clears the cached ad and may
 * schedule a delayed reload.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import ic.y_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterstitialLoadCallback(private val manager: RewardedAdManager) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        val code = error.code
        y_2.l()
        manager.interstitialAd = null
        // Code 3 is "no fill": retry with exponential backoff.
        if (code == 3 && manager.retryCount < manager.maxRetries) {
            y_2.j()
            val n = manager.retryCount
            // The delay doubles per retry from a 30,000 ms base, giving 30,000, then 60,000, then
            // 120,000 ms; after three retries maxRetries stops further ones until a load succeeds
            // and resets the count.
            val delayMs = manager.baseRetryDelayMillis * Math.pow(2.0, n.toDouble()).toLong()
            manager.coroutineScope.launch {
                delay(delayMs)
                manager.reloadAd()
            }
            manager.retryCount++
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        y_2.j()
        manager.interstitialAd = ad
        ad.fullScreenContentCallback = FullScreenCallback(manager, 0)
        manager.retryCount = 0
    }
}

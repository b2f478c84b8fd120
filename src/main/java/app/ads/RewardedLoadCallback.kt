/*
 * Receives the rewarded-ad load result for RewardedAdManager. On failure it clears the cached ad
 * and publishes an AdError with the SDK's code and message. On success it caches the ad, attaches
 * a full-screen callback and publishes Loaded.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import ic.y_2

class RewardedLoadCallback(private val manager: RewardedAdManager) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        val message = error.message
        val code = error.code
        y_2.l()
        manager.rewardedAd = null
        manager._loadState.value = AdError(code = code, message = message)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        y_2.j()
        manager.rewardedAd = ad
        ad.fullScreenContentCallback = FullScreenCallback(manager, 1)
        manager._loadState.value = RewardedAdState.Loaded
    }
}

// Stand-in for the Mobile Ads SDK's RewardedAd (not served): load fills at once (on the main
// looper); show displays the plain full-screen placeholder and, when it closes, reports the
// reward (1 "reward") and then the dismissal.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.FullScreenPlaceholder
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    val rewardItem: RewardItem = RewardItem("reward", 1)

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        FullScreenPlaceholder.show(activity, "Rewarded ad", fullScreenContentCallback) { listener.onUserEarnedReward(rewardItem) }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(RewardedAd(adUnitId)) }
        }
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

package app.ads

import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.launch

/**
 * Full-screen events of the manager's ads: kind 0 the interstitial, kind 1 the rewarded ad. A
 * shown ad is used up, so each dismissal or show failure drops it and loads the next one.
 */
class FullScreenCallback(private val manager: RewardedAdManager, private val kind: Int) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        manager._isShowing.value = true
        manager.coroutineScope.launch { AdManagerCoroutine(manager, if (kind == 0) 2 else 4).execute() }
    }

    override fun onAdDismissedFullScreenContent() {
        manager._isShowing.value = false
        if (kind == 0) {
            manager.interstitialAd = null
            manager.reloadAd()
        } else {
            manager.rewardedAd = null
            manager._loadState.value = RewardedAdState.Idle
            val onDismissed = manager.onAdDismissed
            manager.onAdDismissed = null
            manager.onShowError = null
            onDismissed?.invoke()
            manager.load(true)
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) {
        manager._isShowing.value = false
        if (kind == 0) {
            manager.interstitialAd = null
            manager.reloadAd()
        } else {
            manager.rewardedAd = null
            manager._loadState.value = AdError(code = error.code, message = error.message)
            val onError = manager.onShowError
            manager.onAdDismissed = null
            manager.onShowError = null
            onError?.invoke(IllegalStateException(error.message))
            manager.load(true)
        }
    }
}

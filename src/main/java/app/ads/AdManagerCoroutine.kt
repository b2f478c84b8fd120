/*
 * Runs one ad task for RewardedAdManager, chosen by an integer kind. The tasks are showing the
 * interstitial, counting a user action toward showing it, loading a fresh interstitial, or
 * recording a shown or earned event in the frequency repository. Each instance runs its task once
 * through the suspending execute, reading and writing the manager's shared fields.
 */
package app.ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Background work of [RewardedAdManager]; [kind] selects which task runs.
 */
internal class AdManagerCoroutine(
    private val manager: RewardedAdManager,
    private val kind: Int
) {

    suspend fun execute() {
        when (kind) {
            0 -> {
                // Show the interstitial on the current activity, bounded by a timeout.
                val activity = manager.activity
                if (activity != null) {
                    // Kind 0 shows nothing when either the activity or the loaded interstitial is
                    // null.
                    withTimeout(2000L) {
                        manager.interstitialAd?.show(activity)
                    }
                }
            }
            1 -> {
                // Count the action and show an interstitial once the threshold is reached.
                val repository = manager.repository
                repository.incrementActionCount()
                // With a threshold of 2, the first call leaves the count at 1 and returns, while
                // the second reaches 2, shows the interstitial and resets the count to 0.
                if (repository.getActionCount() < manager.retryThreshold) {
                    return
                }
                withContext(Dispatchers.Main) {
                    AdManagerCoroutine(manager, 0).execute()
                }
                repository.resetActionCount()
            }
            2 -> manager.repository.recordInterstitialShown()
            3 -> {
                val request = AdRequest.Builder().build()
                withContext(Dispatchers.Main) {
                    InterstitialAd.load(
                        manager.context,
                        "YOUR_INTERSTITIAL_AD_UNIT_ID",
                        request,
                        InterstitialLoadCallback(manager)
                    )
                }
            }
            4 -> manager.repository.recordRewardedShown()
            else -> manager.repository.recordRewardEarned()
        }
    }
}

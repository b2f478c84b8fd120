package app.analytics

import android.app.Activity
import app.ads.RewardedAdManager
import app.di.AppGraph
import kotlinx.coroutines.CoroutineScope
import review.ReviewPromptManager

/**
 * Work started with the activity: kind 0 records the app open and this session for the review
 * prompt, kind 1 reads the purchases from Google Play, kind 2 keeps ads off while premium.
 */
class StartupJob(
    @JvmField val activity: Activity,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val graph = AppGraph.from(activity)
        when (kind) {
            0 -> graph.get<ReviewPromptManager>().recordSessionStart()
            1 -> graph.billingRepository.refresh()
            else -> graph.billingRepository.isPremium.collect { premium ->
                graph.get<RewardedAdManager>().adsDisabledState.value = premium
            }
        }
    }
}

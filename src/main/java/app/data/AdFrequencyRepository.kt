package app.data

import android.content.Context

/**
 * Counts for the ads: counted user actions toward the next interstitial, and how many
 * interstitials, rewarded ads and rewards there have been. Kept in SharedPreferences ("ad_frequency").
 */
class AdFrequencyRepository(context: Context) {
    private val prefs = context.getSharedPreferences("ad_frequency", Context.MODE_PRIVATE)

    fun getActionCount(): Int = prefs.getInt(ACTIONS, 0)

    fun incrementActionCount() = increment(ACTIONS)

    fun resetActionCount() {
        prefs.edit().putInt(ACTIONS, 0).apply()
    }

    fun recordInterstitialShown() = increment("interstitials_shown")

    fun recordRewardedShown() = increment("rewarded_shown")

    fun recordRewardEarned() = increment("rewards_earned")

    @Synchronized
    private fun increment(key: String) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply()
    }

    private companion object {
        const val ACTIONS = "action_count"
    }
}

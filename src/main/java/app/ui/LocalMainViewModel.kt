package app.ui

import androidx.compose.runtime.ProvidedValue
import app.ads.RewardedAdManager
import ui.LocalRewardedAdManager

/** AppContent's name for the composition local of the activity's ad manager (LocalRewardedAdManager). */
object LocalMainViewModel {
    @JvmStatic fun a(value: RewardedAdManager): ProvidedValue<RewardedAdManager> = LocalRewardedAdManager provides value
}

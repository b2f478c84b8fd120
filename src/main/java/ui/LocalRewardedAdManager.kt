package ui

import androidx.compose.runtime.staticCompositionLocalOf
import app.ads.RewardedAdManager

/** The app's rewarded ad manager for the screens below (the video graph provides it). */
val LocalRewardedAdManager = staticCompositionLocalOf<RewardedAdManager> {
    error("LocalRewardedAdManager is not provided")
}

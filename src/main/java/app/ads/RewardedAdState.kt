package app.ads

/** Load state of the rewarded ad: idle, loading, loaded, showing, or an [AdError]. */
sealed interface RewardedAdState {
    data object Idle : RewardedAdState
    data object Loading : RewardedAdState
    data object Loaded : RewardedAdState
    data object Showing : RewardedAdState
}

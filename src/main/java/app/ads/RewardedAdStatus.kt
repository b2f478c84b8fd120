package app.ads

/** The rewarded ad's load states under the names the batch reward dialog reads. */
object RewardedAdStatus {
    @JvmField val loading: RewardedAdState = RewardedAdState.Loading
    @JvmField val showing: RewardedAdState = RewardedAdState.Showing
}

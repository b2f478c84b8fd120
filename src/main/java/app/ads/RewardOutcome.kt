package app.ads

/** What a rewarded ad gave the user. */
enum class RewardOutcome {
    Granted,
}

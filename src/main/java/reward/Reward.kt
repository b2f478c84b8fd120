package reward

/** What a rewarded ad gave the user (the same thing as app.ads.RewardOutcome). */
typealias Reward = app.ads.RewardOutcome

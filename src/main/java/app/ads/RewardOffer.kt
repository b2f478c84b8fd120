package app.ads

/** What a rewarded-ad prompt offers: its title and message, the accept label and what accepting does. */
data class RewardOffer(
    val title: String,
    val message: String,
    val acceptLabel: String,
    val onAccept: () -> Unit,
)

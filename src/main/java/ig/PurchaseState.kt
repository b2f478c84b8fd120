package ig

/** The paywall's purchase flow: [inProgress] while a purchase runs (one at a time). */
data class PurchaseState(@JvmField val inProgress: Boolean = false)

package hf

/** The paywall's data: the products with their prices and purchase state. */
data class BillingScreenData(@JvmField val products: List<model.PaywallState>)

/** The paywall card's name for a product. */
typealias PaywallState = model.PaywallState

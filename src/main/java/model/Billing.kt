package model

/** How a product is sold: a subscription or a one-time purchase. */
enum class ProductType { SUBS, ONE_TIME }

/** Where a product's purchase stands. */
enum class PurchaseStatus { NotPurchased, Unacknowledged, Acknowledged }

/** An owned purchase as Play reports it. */
data class PurchaseRecord(
    val productIds: List<String>,
    val purchaseTime: Long,
    val purchaseToken: String,
    val isAcknowledged: Boolean,
    val status: PurchaseStatus,
)

/** A product on the paywall: its store details, price and purchase state. */
data class PaywallState(
    val id: String,
    val name: String,
    val description: String,
    val price: String,
    val productType: ProductType,
    val purchaseType: PurchaseStatus,
) {
    /** Bought (acknowledged or not yet). */
    val isPurchased: Boolean get() = purchaseType != PurchaseStatus.NotPurchased

    /** Still to buy: the purchase button is filled and reads "Continue" (BillingCardLambda). */
    val selected: Boolean get() = !isPurchased

    /** The purchase button's label once bought: the product's name. */
    val continueLabel: String get() = name
}

package catalog

import model.ProductType

/** The products the app sells: the one-time premium unlock. */
object PremiumProductType {
    const val PREMIUM_LIFETIME = "premium_lifetime"

    @JvmField
    val products: Map<String, ProductType> = mapOf(PREMIUM_LIFETIME to ProductType.ONE_TIME)
}

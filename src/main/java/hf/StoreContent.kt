package hf

/** The store screen's content (the paywall's products) under the name the store list uses. */
typealias StoreContent = BillingScreenData

package app.billing

/** The paywall's view model under the name the store screens use. */
typealias StoreViewModel = BillingViewModel

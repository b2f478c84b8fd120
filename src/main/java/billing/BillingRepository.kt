package billing

/** The app's premium status from Play under the name the main view model and the reward gate use. */
typealias BillingRepository = app.billing.BillingRepository

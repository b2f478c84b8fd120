package adrequests

/** What builds ad requests for the banner: the app's ad manager. */
typealias AdRequestProvider = app.ads.RewardedAdManager

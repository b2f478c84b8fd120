package app.adrequest

/** What builds ad requests for a banner: the app's ad manager (its request() is buildAdRequest()). */
typealias AdRequestProvider = app.ads.RewardedAdManager

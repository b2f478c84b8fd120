package app.premium

import app.core.navigateToRoute

/** Opens the paywall (the type-safe premium route) from [navController]. */
fun navigateToPremium(navController: k7.r_2) = navController.navigateToRoute()

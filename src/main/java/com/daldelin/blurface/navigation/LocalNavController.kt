package com.daldelin.blurface.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/**
 * The app's navigation controller for everything under JetpackNavHost, which provides it; reading
 * it outside that provider fails.
 */
val LocalNavController = staticCompositionLocalOf<NavHostController> {
    error("No NavController provided: LocalNavController is read outside JetpackNavHost")
}

/*
 * Defines the onboarding route and the nested "home_graph" graph, and gives NavController helpers
 * that navigate to the settings, start and home graph routes. homeNavGraph lets the caller add the
 * graph's destinations through nestedNavGraphs. The graph opens at startRoute, so the caller's
 * builder must register that destination.
 */
package com.daldelin.blurface.navigation.home

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.daldelin.blurface.navigation.settings.settingsRoute
import com.daldelin.blurface.navigation.start.startRoute
import onboarding.OnboardingScreen

const val boardingRoute = "boarding"

fun NavController.navigateToSettingsInGraph(navOptions: NavOptions? = null) {
    this.navigate(settingsRoute, navOptions)
}

fun NavController.navigateToStartInGraph(navOptions: NavOptions? = null) {
    this.navigate(startRoute, navOptions)
}

fun NavGraphBuilder.boardingScreen(
    onBoardingComplete: () -> Unit
) {
    // Only the completion callback is passed; the first and third arguments are null.
    composable(route = boardingRoute) {
        OnboardingScreen(null, onBoardingComplete, null)
    }
}

fun NavGraphBuilder.homeNavGraph(
    nestedNavGraphs: NavGraphBuilder.() -> Unit
) {
    // The route literal must match the one navigated to in navigateToHomeNavGraph, since the two
    // strings are not shared through a constant.
    navigation(
        route = "home_graph",
        startDestination = startRoute
    ) { nestedNavGraphs() }
}

fun NavController.navigateToHomeNavGraph(navOptions: NavOptions? = null) {
    this.navigate(
        "home_graph",
        navOptions
    )
}

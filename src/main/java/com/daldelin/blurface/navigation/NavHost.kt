/*
 * Builds the app's navigation graph around the navController held by the MainViewModel and makes
 * that controller available to descendants through LocalNavController. The settings flow gates the
 * whole graph: its first non-null value decides whether navigation starts at boarding or
 * home_graph. Boarding, settings and the ScreenRoute destination get callbacks that change the
 * back stack, while the nested home graph hosts the start, batch and video destinations, each
 * given the same appState.
 */
package com.daldelin.blurface.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.daldelin.blurface.navigation.batch.batchNavGraph
import com.daldelin.blurface.navigation.home.boardingScreen
import com.daldelin.blurface.navigation.home.homeNavGraph
import com.daldelin.blurface.navigation.settings.settingsScreen
import com.daldelin.blurface.navigation.start.startScreen
import com.daldelin.blurface.navigation.video.videoNavGraph
import logging.LogHolder
import app.screen.ScreenContent
import screen.ScreenRoute
import app.ui.home.MainViewModel

@Composable
public fun JetpackNavHost(
    appState: MainViewModel,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    onPaywallShown: () -> Unit = {},
    onPaywallContinueClicked: (String) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val navController = appState.navController
    CompositionLocalProvider(LocalNavController provides navController) {
        LogHolder.logger.logClass()
        // Nothing is shown until the saved settings are read (the splash screen is up meanwhile).
        val settingsFlow = remember(appState) { appState.settingsRepository.settingsFlow() }
        // The labelled return leaves only the provider lambda, so while the value is null no
        // NavHost is emitted; when settings arrive, recomposition runs the rest of this block.
        val userData = settingsFlow.collectAsState(initial = null).value ?: return@CompositionLocalProvider
        LogHolder.logger.logMethod(userData.boardingCompleted)
        // Until boarding is completed it opens on the boarding screen; after that on home_graph.
        val startDestination =
            if (!userData.boardingCompleted) "boarding" else "home_graph"

        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = modifier,
        ) {
            boardingScreen(
                onBoardingComplete = {
                    navController.navigate("home_graph") {
                        // popUpTo(0) with inclusive clears the whole back stack, boarding
                        // included, so Back from home cannot return to boarding.
                        popUpTo(0) {
                            inclusive = true
                        }
                    }
                },
            )
            // Destinations registered inside this block belong to the nested graph that
            // homeNavGraph builds, not to the top level of this NavHost.
            homeNavGraph(
            ){
                startScreen(appState)
                batchNavGraph(appState)
                videoNavGraph(appState)
            }

            // Back from settings only pops the current entry, returning to whatever screen opened
            // it.
            settingsScreen(
                onBackClick = { navController.popBackStack() },
                appState = appState,
            )
            // ScreenContent returns a composable function value, so it is called by hand with this
            // scope, the entry, currentComposer and a 0 flag; play pops the back stack.
            composable<ScreenRoute> { entry ->
                ScreenContent(
                    onPlay = navController::popBackStack,
                    onShowSnackbar = onShowSnackbar,
                    onPaywallShown = onPaywallShown,
                    onContinueClicked = onPaywallContinueClicked,
                ).invoke(this, entry, currentComposer, 0)
            }
        }
    }
}

/*
 * Declares the start route and registers ImageEditorScreen under it, with the shared MainViewModel
 * as app state. Its premium action goes through that view model's nav controller.
 */
package com.daldelin.blurface.navigation.start

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.core.navigateToRoute
import app.effects.ImageEditorScreen
import app.ui.home.MainViewModel

const val startRoute = "start_route"

fun NavController.navigateToStart() {
    this.navigate(startRoute)
}

fun NavGraphBuilder.startScreen(appState: MainViewModel) {
    composable(route = startRoute) {
        // navigateToRoute is called with no arguments, so its target is chosen inside that
        // function and not here.
        ImageEditorScreen(
            appState = appState,
            onGoPremium = {
                appState.navController.navigateToRoute()
            }
        )
    }
}

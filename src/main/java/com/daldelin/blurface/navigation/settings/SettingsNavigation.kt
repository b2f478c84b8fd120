/*
 * Declares the settings route, a NavController helper to navigate to it, and a builder function
 * that registers SettingsScreen under that route, passing it the back callback, the current nav
 * controller and the shared MainViewModel.
 */
package com.daldelin.blurface.navigation.settings

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.ui.home.MainViewModel
import com.daldelin.blurface.navigation.LocalNavController
import ui.SettingsScreen

const val settingsRoute = "settings_route"


fun NavController.navigateToSettings(navOptions: NavOptions? = null) {
    this.navigate(settingsRoute, navOptions)
}

fun NavGraphBuilder.settingsScreen(onBackClick: () -> Unit, appState: MainViewModel) {
    composable(route = settingsRoute) {
        // LocalNavController.current is read inside the destination, so SettingsScreen gets
        // whichever controller is provided above the NavHost.
        SettingsScreen(
            onBackClick, LocalNavController.current, appState
        )
    }
}

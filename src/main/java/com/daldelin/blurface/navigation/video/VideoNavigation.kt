/*
 * Builds a nested "video_graph" with two destinations: a landing screen and an editor screen. Both
 * screens look up the graph's own back stack entry and scope one Hilt VideoEditorViewModel to it,
 * so they share one instance. That instance lasts while either screen is on the stack and is
 * dropped when the graph is popped. The landing screen also exposes the view model's ad manager
 * through LocalRewardedAdManager. Navigation between the screens uses the shared MainViewModel's
 * nav controller.
 */
package com.daldelin.blurface.navigation.video

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import ui.LocalRewardedAdManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.compose.ui.Modifier
import app.core.navigateToRoute
import app.ui.home.MainViewModel
import app.video.EditorScreen
import app.video.OptionComposables
import app.video.VideoEditorViewModel

const val videoGraphRoute = "video_graph"
const val videoLandingRoute = "video_landing"
const val videoEditorRoute = "video_editor"

fun NavController.navigateToVideo(navOptions: NavOptions? = null) {
    this.navigate(videoGraphRoute, navOptions)
}

fun NavGraphBuilder.videoNavGraph(
    appState: MainViewModel
) {
    navigation(
        route = videoGraphRoute,
        startDestination = videoLandingRoute
    ) {
        composable(videoLandingRoute) { navBackStackEntry ->
            val parentEntry = remember(navBackStackEntry) {
                // getBackStackEntry throws if no entry with this route is on the stack; here it is
                // present because the destination sits inside the graph. Keying remember on the
                // destination's entry avoids repeating the lookup on recomposition.
                appState.navController.getBackStackEntry(videoGraphRoute)
            }
            // Scoping to the graph entry instead of navBackStackEntry is what makes the landing
            // and editor screens share state.
            val viewModel = hiltViewModel<VideoEditorViewModel>(parentEntry)
            // Composables under MainScreen that read LocalRewardedAdManager get the ad manager of
            // the shared view model.
            CompositionLocalProvider(LocalRewardedAdManager provides viewModel.adManager) {
            OptionComposables.MainScreen(
                viewModel,
                {
                    // Pushes the editor above the landing screen, so popping the editor returns
                    // here with the same view model.
                    appState.navController.navigate(videoEditorRoute)
                },
                {
                    appState.navController.popBackStack()
                },
                {
                    appState.navController.navigateToRoute()
                },
                Modifier
            )
            }
        }

        composable(videoEditorRoute) { navBackStackEntry ->
            val parentEntry = remember(navBackStackEntry) {
                appState.navController.getBackStackEntry(videoGraphRoute)
            }
            val viewModel = hiltViewModel<VideoEditorViewModel>(parentEntry)
            EditorScreen(
                viewModel,
                {
                    // Pops the editor; the graph entry stays on the stack, so the landing screen
                    // keeps the shared view model's state.
                    appState.navController.popBackStack()
                },
                Modifier
            )
        }
    }
}

/*
 * Defines the batch photo flow as a nested graph with four destinations: setup, review, processing
 * and result. Each destination fetches PhotoPrepViewModel through hiltViewModel keyed to the
 * graph's own back stack entry, so all four screens share one view model whose state lasts while
 * the graph stays on the stack. Screens move between destinations only through the callbacks wired
 * here.
 */
package com.daldelin.blurface.navigation.batch

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.composable
import app.ui.batch.BatchProcessingScreen
import app.ui.batch.BatchResultsScreen
import app.ui.batch.BatchScreen
import app.ui.batch.ResultScreen
import k7.NavController
import k7.NavGraphBuilder
import k7.NavOptions
import k7.navigation
import app.ui.home.MainViewModel
import app.batch.PhotoPrepViewModel
import screen.ScreenRoute

/**
 * Route of the nested graph itself; its entry is the owner that every destination scopes the
 * shared view model to.
 */
const val batchGraphRoute = "batch_graph"
const val batchSetupRoute = "batch_setup"
const val batchReviewRoute = "batch_review"
const val batchProcessingRoute = "batch_processing"
const val batchResultRoute = "batch_result"

/**
 * Navigates to the graph route, so the flow opens at the setup destination because it is the start
 * destination.
 */
fun NavController.navigateToBatch(navOptions: NavOptions? = null) {
    this.navigate(batchGraphRoute, navOptions)
}

fun NavGraphBuilder.batchNavGraph(appState: MainViewModel) {
    navigation(startDestination = batchSetupRoute, route = batchGraphRoute) {
        composable(route = batchSetupRoute) { backStack ->
            val parentEntry = remember(backStack) { appState.navController.getBackStackEntry(batchGraphRoute) }
            val vm = hiltViewModel<PhotoPrepViewModel>(parentEntry)
            BatchResultsScreen(
                appState = appState,
                viewModel = vm,
                onNavigateToReview = { appState.navController.navigate(batchReviewRoute) },
                onNavigateToProcessing = { appState.navController.navigate(batchProcessingRoute)},
                onGoPremium = { appState.navController.navigate(ScreenRoute) }
            )
        }

        composable(route = batchReviewRoute) { backStack ->
            val parentEntry = remember(backStack) { appState.navController.getBackStackEntry(batchGraphRoute) }
            val vm = hiltViewModel<PhotoPrepViewModel>(parentEntry)
            BatchScreen(
                appState = appState,
                viewModel = vm,
                onNavigateToProcessing = { appState.navController.navigate(batchProcessingRoute) },
                onClose = { appState.navController.popBackStack(batchSetupRoute, false) }
            )
        }

        composable(route = batchProcessingRoute) { backStack ->
            val parentEntry = remember(backStack) { appState.navController.getBackStackEntry(batchGraphRoute) }
            val vm = hiltViewModel<PhotoPrepViewModel>(parentEntry)
            BatchProcessingScreen(
                viewModel = vm,
                onNavigateToResult = { appState.navController.navigate(batchResultRoute) {
                    // Removing processing from the stack means back from the result screen skips
                    // the finished processing step.
                    popUpTo(batchProcessingRoute) { inclusive = true }
                } },
                onBackToSetup = { appState.navController.popBackStack(batchSetupRoute, false) }
            )
        }

        composable(route = batchResultRoute) { backStack ->
            val parentEntry = remember(backStack) { appState.navController.getBackStackEntry(batchGraphRoute) }
            val vm = hiltViewModel<PhotoPrepViewModel>(parentEntry)
            ResultScreen(
                appState = appState,
                photoPrepViewModel = vm,
                onNavigateToStart = { appState.navController.popBackStack("start_route", false) },
                onNavigateToImageSelection = { appState.navController.popBackStack(batchSetupRoute, false) }
            )
        }
    }
}

/*
 * Holds the arguments of the graph-based NavHostContent call: the controller, a NavGraph, a
 * modifier, an alignment and the four enter and exit lambdas. It replays that call when invoked
 * with a Composer. Unlike the route-based wrapper it takes no size transform, and its changed mask
 * starts from the value stored at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.core.NavHostContent

class ContentRecomposer(
    val navigator: NavHostController,
    val graph: NavGraph,
    val modifier: Modifier,
    val alignment: Alignment,
    val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val changed: Int,
    val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // ORing 1 sets the lowest bit of the stored mask before updateChangedFlags adjusts it. For
        // example, a stored 6 becomes 7, and a stored 7 stays 7.
        NavHostContent(
            navigator = navigator,
            graph = graph,
            modifier = modifier,
            alignment = alignment,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            popEnterTransition = popEnterTransition,
            popExitTransition = popExitTransition,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
        )
    }
}

// navigation-compose's NavHost in post-form under the invented name app.core.NavHostContent (called
// with an explicit composer by app.navigation.animation.ContentLambda / ContentRecomposer), handed on
// to the real androidx.navigation.compose.NavHost; hierarchyOf = NavDestination.hierarchy;
// isEnabled reads a MutableState<Boolean>.
package app.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

private typealias Enter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
private typealias Exit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition

/** NavHost over [graph]. */
@Suppress("UNCHECKED_CAST")
fun NavHostContent(
    navigator: NavHostController,
    graph: NavGraph,
    modifier: Modifier,
    alignment: Alignment,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        NavHost(
            navigator, graph, modifier, alignment,
            enterTransition as Enter, exitTransition as Exit, popEnterTransition as Enter, popExitTransition as Exit,
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** NavHost over the controller's graph, which [route] (the graph's route) names. */
@Suppress("UNCHECKED_CAST")
fun NavHostContent(
    navigator: NavHostController,
    route: String,
    modifier: Modifier,
    alignment: Alignment,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?,
    composer: Composer,
    changed: Int,
) {
    // The route argument is ignored here, so no graph is built from it: NavHost gets the
    // controller's current graph, and NavController.graph throws if no graph has been set before
    // this runs.
    val content: @Composable () -> Unit = {
        NavHost(
            navigator, navigator.graph, modifier, alignment,
            enterTransition as Enter, exitTransition as Exit, popEnterTransition as Enter, popExitTransition as Exit,
            sizeTransform as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?),
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/** The destination and its parents, innermost first. */
fun hierarchyOf(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

fun isEnabled(state: MutableState<Boolean>): Boolean = state.value

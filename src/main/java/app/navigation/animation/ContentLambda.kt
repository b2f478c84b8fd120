/*
 * Captures the arguments of the route-based NavHostContent call: the controller, a route, a
 * modifier, an alignment, the four enter and exit lambdas and a size transform. It exposes them as
 * a (Composer, Int) -> Unit function, so the same call can be replayed later when only a Composer
 * is at hand. Every field is passed through unchanged, and invoke adds nothing but the composer
 * and a changed mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.core.NavHostContent

class ContentLambda(
    val navigator: NavHostController,
    val route: String,
    val modifier: Modifier,
    val alignment: Alignment,
    val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?,
    changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed mask is the constant 1 run through updateChangedFlags, so it is the same on
     * every call, whatever flags the caller passes or the constructor received.
     */
    override fun invoke(composer: Composer, flags: Int) {
        NavHostContent(
            navigator = navigator,
            route = route,
            modifier = modifier,
            alignment = alignment,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            popEnterTransition = popEnterTransition,
            popExitTransition = popExitTransition,
            sizeTransform = sizeTransform,
            composer = composer,
            changed = updateChangedFlags(1),
        )
    }
}

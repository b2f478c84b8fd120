/*
 * Chooses between the push and pop transition lambdas for the navigation host. Mode 0 yields the
 * enter transition, built from the destination being shown. Any other mode yields the exit
 * transition, built from the destination being left. The push lambda is used only when the
 * navigator is not popping and isEnabled reports false for transitionState; otherwise the pop
 * lambda is used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import app.core.hierarchyOf
import app.core.isEnabled

class TransitionSelector(
    val navigator: ComposeNavigator,
    val popTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    val pushTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    val transitionState: MutableState<Boolean>,
    val mode: Int,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        when (mode) {
            0 -> {
                val result = transition.targetState.destination as ComposeNavigator.Destination

                // No destination in the hierarchy supplies a transition of its own.
                if (!navigator.isPop.value && !isEnabled(transitionState)) {
                    for (parent in hierarchyOf(result)) {
                    }
                    // The lambda returns Any?, so a null result or one of another type throws at
                    // this cast.
                    return pushTransition.invoke(transition) as EnterTransition
                }
                for (parent in hierarchyOf(result)) {
                }
                return popTransition.invoke(transition) as EnterTransition
            }
        }

        // The exit case reads the initial (outgoing) destination, where the enter case read the
        // target.
        val result = transition.initialState.destination as ComposeNavigator.Destination

        if (!navigator.isPop.value && !isEnabled(transitionState)) {
            for (parent in hierarchyOf(result)) {
            }
            return pushTransition.invoke(transition) as ExitTransition
        }
        for (parent in hierarchyOf(result)) {
        }
        // Here the pop lambda's result must be an ExitTransition, or the cast throws.
        return popTransition.invoke(transition) as ExitTransition
    }
}

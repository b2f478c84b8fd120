/*
 * Builds the ContentTransform for each navigation change. It keeps a z-index per entry id in
 * weights and raises it by one on a push and lowers it by one on a pop, so the incoming screen is
 * layered above the outgoing one on push and below it on pop. The enter, exit and size transforms
 * come from the supplied lambdas, but only while the outgoing entry is still visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class TransitionFactory(
    val weights: MutableMap<String, Float>,
    val navigator: ComposeNavigator,
    val enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    val exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    val sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform?,
    val visibleEntries: State<List<NavBackStackEntry>>,
    val isPop: MutableState<Boolean>,
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ContentTransform {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): ContentTransform {
        val visible = visibleEntries.value.contains(transition.initialState)
        if (visible) {
            // An id seen for the first time is stored at 0 before use. Example: if the initial
            // weight is 2, a push gives the target 3, a pop gives 1, and a change to the same id
            // keeps 2.
            var index = weights[transition.initialState.id] ?: 0f.also { weights[transition.initialState.id] = it }
            if (transition.targetState.id != transition.initialState.id) {
                index =
                    if (!navigator.isPop.value && !isPop.value) index + 1 else index - 1
            }
            weights[transition.targetState.id] = index
            return ContentTransform(
                enterTransition.invoke(transition),
                exitTransition.invoke(transition),
                index,
                sizeTransform.invoke(transition),
            )
        }
        // If the outgoing entry is no longer visible, nothing animates: there is no enter or exit,
        // the z-index is 0, and weights is left untouched.
        return ContentTransform(EnterTransition.None, ExitTransition.None, 0f, SizeTransform())
    }
}

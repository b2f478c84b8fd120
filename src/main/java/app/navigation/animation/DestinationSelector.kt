/*
 * Provides small selector functions for the navigation host, picked by mode. Mode 0 gives the
 * entry id as a key, mode 1 a 700 ms fade-in, mode 2 a 700 ms fade-out, and any other mode a walk
 * over the target destination's hierarchy that yields null. The companion holds one shared
 * instance for each of the first three modes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import app.core.hierarchyOf

class DestinationSelector(
    val mode: Int,
)
    : (Any?) -> Any? {
    companion object {
        @JvmField
        val routeSelector : DestinationSelector = DestinationSelector(0)
        @JvmField
        val enterSpecSelector : DestinationSelector = DestinationSelector(1)
        @JvmField
        val exitSpecSelector: DestinationSelector = DestinationSelector(2)
    }

    override fun invoke(transition: Any?): Any? {
        when (mode) {
            0 -> {
                val result = transition as NavBackStackEntry
                return result.id
            }
            1 -> {
                // A new transition object is built on every call rather than reused.
                return fadeIn(tween(700))
            }
            2 -> {
                return fadeOut(tween(700))
            }
        }
        // This is reached only for modes other than 0, 1 and 2. The argument must be an
        // AnimatedContentTransitionScope whose target is an entry with a
        // ComposeNavigator.Destination, or these casts throw.
        val result = (transition as AnimatedContentTransitionScope<*>).targetState as NavBackStackEntry
        val destination = result.destination as ComposeNavigator.Destination

        // No destination in the hierarchy supplies a transition of its own.
        for (parent in hierarchyOf(destination)) {
        }

        return null
    }

}

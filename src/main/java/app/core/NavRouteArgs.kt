@file:JvmName("NavRouteArgs")
package app.core

import androidx.navigation.NavController
import k7.r_2
import screen.ScreenRoute as TargetRoute

/**
 * Navigates to [TargetRoute] (the paywall's type-safe route). The real NavController.navigate
 * builds the route string from the arguments of its destination in the navigation graph, and
 * throws IllegalArgumentException when the destination is not in the graph.
 */
fun r_2.navigateToRoute() {
    (this as NavController).navigate(TargetRoute)
}

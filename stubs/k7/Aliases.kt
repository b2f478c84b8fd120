// Stand-ins for androidx.navigation names (k7.*) as typealiases, so values are the real ones:
// NavController, NavGraphBuilder, NavOptions, l_2 NavBackStackEntry, r0_2 Navigator, a0_2 NavDestination,
// j0_2 NavOptionsBuilder, t0_2 PopUpToBuilder; navigation = NavGraphBuilder.navigation.
@file:Suppress("ClassName")
package k7

import androidx.navigation.navigation as realNavigation

typealias NavController = androidx.navigation.NavController
typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
typealias NavOptions = androidx.navigation.NavOptions
typealias l_2 = androidx.navigation.NavBackStackEntry
typealias r0_2 = androidx.navigation.Navigator<out androidx.navigation.NavDestination>
typealias a0_2 = androidx.navigation.NavDestination
typealias j0_2 = androidx.navigation.NavOptionsBuilder
typealias t0_2 = androidx.navigation.PopUpToBuilder

fun NavGraphBuilder.navigation(startDestination: String, route: String, builder: NavGraphBuilder.() -> Unit) =
    realNavigation(startDestination, route, builder)

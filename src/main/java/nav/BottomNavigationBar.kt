/*
 * Draws the app's bottom navigation bar with one item per top-level destination, in list order.
 * show builds a composable lambda around the private Bar and runs it in the caller's composer with
 * a changed mask of 0. Bar reads nothing but its arguments, so the highlighted item only moves
 * when the caller recomposes with a new currentDestination. isOn walks the whole destination
 * hierarchy, so a screen nested under a top-level graph still marks that graph's item. Clicking an
 * item only calls onNavigate.
 */
package nav

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import com.daldelin.blurface.navigation.TopLevelDestination

/** The app shell's bottom bar: one item per top-level destination, the current one selected. */
object BottomNavigationBar {
    /** Post-form entry: show(destinations, onNavigate, currentDestination, modifier, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(
        destinations: List<TopLevelDestination>, onNavigate: (TopLevelDestination) -> Unit, currentDestination: Any?,
        modifier: Modifier?, composer: Any?, changed: Int,
    ) {
        // The casts and unwraps run inside the lambda, so a currentDestination that is not a
        // NavDestination fails with ClassCastException as soon as the lambda is invoked on the
        // next line.
        val content: @Composable () -> Unit = {
            Bar(destinations, onNavigate, currentDestination as NavDestination?, i1.r_2.unwrap(modifier))
        }
        (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }

    @Composable
    private fun Bar(destinations: List<TopLevelDestination>, onNavigate: (TopLevelDestination) -> Unit, current: NavDestination?, modifier: Modifier) {
        NavigationBar(modifier) {
            // An empty destinations list draws an empty bar.
            destinations.forEach { destination ->
                val selected = current.isOn(destination)
                // selected is computed once per item, so the item's state and its filled or
                // outlined icon always agree; the icon has no content description, and the text
                // label is the item's only text.
                NavigationBarItem(
                    selected = selected,
                    onClick = { onNavigate(destination) },
                    icon = { Icon(if (selected) destination.selectedIcon else destination.unselectedIcon, contentDescription = null) },
                    label = { Text(stringResource(destination.iconTextId)) },
                )
            }
        }
    }

    /** on the destination's route: its class route, or the graph's string route ("start_route" ...) */
    private fun NavDestination?.isOn(destination: TopLevelDestination): Boolean =
        this?.hierarchy?.any { it.hasRoute(destination.route) || it.route == destination.name.lowercase() + "_route" } == true
}

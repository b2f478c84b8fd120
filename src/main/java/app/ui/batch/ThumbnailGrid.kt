/*
 * Draws a navigation rail with one item per top-level destination. show is the entry point for
 * callers that hold untyped lists, callbacks and a composer: it casts them and runs Rail inside
 * the composition it was given. Rail selects an item when any route in the current destination's
 * hierarchy names it, swaps in the matching icon and adds a small dot for destinations in the
 * unread set.
 */
package app.ui.batch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.background
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.daldelin.blurface.navigation.TopLevelDestination

/**
 * The shell's navigation rail (MultiComposable mode 4): one item per top-level destination, the
 * current one selected, and a dot on each destination in the unread set. Items follow
 * ScreenComposable's rail (kind 3).
 */
object ThumbnailGrid {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun show(
        destinations: List<*>, unread: Set<*>, onNavigate: Function1<*, *>, currentDestination: NavDestination?,
        modifier: i1.r_2?, composer: w0.l_2, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Rail(destinations as List<TopLevelDestination>, unread, onNavigate as (TopLevelDestination) -> Unit, currentDestination, i1.r_2.unwrap(modifier))
        }
        (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }

    @Composable
    private fun Rail(destinations: List<TopLevelDestination>, unread: Set<*>, onNavigate: (TopLevelDestination) -> Unit, current: NavDestination?, modifier: Modifier) {
        NavigationRail(modifier) {
            for (destination in destinations) {
                // Matching is a case-insensitive substring test over the destination and its
                // parent graphs, so a destination named HOME is selected by a route such as
                // home_detail. With no current destination, nothing is selected.
                val selected = current?.hierarchy?.any { it.route?.contains(destination.name, true) ?: false } ?: false
                NavigationRailItem(
                    selected = selected,
                    onClick = { onNavigate(destination) },
                    icon = {
                        Box {
                            Icon(if (selected) destination.selectedIcon else destination.unselectedIcon, contentDescription = null)
                            if (destination in unread) {
                                // This is a 6 dp circle in the tertiary colour at the icon's
                                // top-right corner. The unread check uses the set's own equality,
                                // so the set must hold the same destination values that the list
                                // holds.
                                Box(Modifier.align(Alignment.TopEnd).size(6.dp).background(MaterialTheme.colorScheme.tertiary, CircleShape))
                            }
                        }
                    },
                    label = { Text(stringResource(destination.iconTextId)) },
                )
            }
        }
    }
}

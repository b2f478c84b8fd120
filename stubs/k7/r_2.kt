// Stand-in for androidx.navigation.NavController's shrunk members (k7.r_2): an interface the app's
// NavHostController (k7.f0_2, a real NavHostController) implements. D = currentBackStackEntryFlow,
// i() / c = graph, m(route, options) = navigate(route, options), e = findDestinationComprehensive,
// a(node, args, entry, restored) = addEntryToBackStack (private in NavController; see k7.f0_2).
@file:Suppress("ClassName")
package k7

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import kotlinx.coroutines.flow.Flow

interface r_2 {
    val D: Flow<NavBackStackEntry>
    val c: NavGraph
    fun i(): NavGraph
    fun m(route: String, options: NavOptions?)
    fun a(node: NavDestination, args: android.os.Bundle?, entry: NavBackStackEntry, restored: List<Any?>)

    companion object {
        /** the destination with this id: the start node itself, a node of the graph, or one nested deeper */
        @JvmStatic fun e(destination: NavDestination, id: Int, searchChildren: Boolean): NavDestination? {
            if (destination.id == id) return destination
            val graph = destination as? NavGraph ?: destination.parent ?: return null
            graph.findNode(id)?.let { return it }
            if (searchChildren) for (child in graph) if (child is NavGraph) e(child, id, true)?.let { return it }
            return null
        }
    }
}

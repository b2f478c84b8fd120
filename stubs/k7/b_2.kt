// Stand-in for NavGraph.Companion.childHierarchy's step (shrunk k7.b_2.E): from a graph to its start
// destination (null past a plain destination), the step generateSequence takes to find a graph's
// start destination.
@file:Suppress("ClassName")
package k7

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

object b_2 {
    @JvmField val E: (NavDestination) -> NavDestination? = { if (it is NavGraph) it.findNode(it.startDestinationId) else null }
}

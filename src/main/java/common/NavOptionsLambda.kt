package common

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import app.ui.home.MainViewModel

/**
 * The options of a top-level navigation (kind 15): pop up to the graph's start destination and
 * save the state of what is popped, keep one copy of the destination on top, and restore the
 * state saved for it before.
 */
class NavOptionsLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val builder = value as NavOptionsBuilder
        val model = target as MainViewModel
        builder.popUpTo(model.navController.graph.findStartDestination().id) { saveState = true }
        builder.launchSingleTop = true
        builder.restoreState = true
        return Unit
    }
}

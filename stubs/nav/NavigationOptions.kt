// navigation's NavOptions and its builder as the shrunk Java code reads them (nav.*): plain fields;
// NavigationOptions.real() hands on to a real androidx.navigation.NavOptions with the same values.
package nav

import androidx.navigation.NavOptions

class NavigationOptionsBuilder {
    @JvmField var singleTop = false
    @JvmField var restoreState = false
    @JvmField var popUpToRoute: String? = null
    @JvmField var popUpToId = -1
    @JvmField var inclusive = false
    @JvmField var saveState = false
    @JvmField val popUpTo = PopUpToBuilder()
}

class PopUpToBuilder {
    @JvmField var route: String? = null
    @JvmField var destinationId = -1
    @JvmField var inclusive = false
    @JvmField var saveState = false
    @JvmField var enterAnim = -1
    @JvmField var exitAnim = -1
}

object Destination {
    /** a destination's id before one is given */
    @JvmField val defaultId = 0
}

class NavigationOptions(
    @JvmField val singleTop: Boolean,
    @JvmField val restoreState: Boolean,
    @JvmField val popUpToId: Int,
    @JvmField val popUpToInclusive: Boolean,
    @JvmField val popUpToSaveState: Boolean,
    @JvmField val enterAnim: Int,
    @JvmField val exitAnim: Int,
) {
    @JvmField var popUpToRoute: String? = null

    fun real(): NavOptions {
        val builder = NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
            .setEnterAnim(enterAnim).setExitAnim(exitAnim)
        val route = popUpToRoute
        return if (route != null) builder.setPopUpTo(route, popUpToInclusive, popUpToSaveState).build()
        else builder.setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState).build()
    }
}

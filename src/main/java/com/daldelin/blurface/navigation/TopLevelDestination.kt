/*
 * Lists the top-level destinations, each pairing selected and unselected icons, string resource
 * ids for the icon label and the title, and the class that serves as its route.
 */
package com.daldelin.blurface.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import com.daldelin.blurface.R
import kotlin.reflect.KClass

/**
 * route holds a KClass, so a destination is identified by a route type rather than a string; both
 * entries reuse one icon for both states and one string for label and title.
 */
public enum class TopLevelDestination(
    public val selectedIcon: ImageVector,
    public val unselectedIcon: ImageVector,
    public val iconTextId: Int,
    public val titleTextId: Int,
    public val route: KClass<*>,
) {
    START(
        selectedIcon = Icons.Filled.Home,
        unselectedIcon = Icons.Filled.Home,
        iconTextId = R.string.home,
        titleTextId = R.string.home,
        route = Start::class,
    ),
    SETTINGS(
        selectedIcon = Icons.Filled.Settings,
        unselectedIcon = Icons.Filled.Settings,
        iconTextId = R.string.settings,
        titleTextId = R.string.settings,
        route = Settings::class,
    ),
}

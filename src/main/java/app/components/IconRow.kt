/*
 * Draws a centre-aligned top app bar from wrapped arguments. The icons, modifier and colours
 * arrive in wrapper types and are unwrapped before they reach Material 3. The two click callbacks
 * are untyped functions, each called with no arguments.
 */
package app.components

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * The top app bar (ParamDispatcher kind 1 restarts it): the title from titleRes, a navigation
 * icon button and an action icon button, each with its content description, in the given colours.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun IconRow(
    titleRes: Int, navigationIcon: u1.f_2, navigationIconContentDescription: String, actionIcon: u1.f_2,
    actionIconContentDescription: String, modifier: i1.r_2?, colors: r0.q9_2, onNavigationClick: Function0<*>,
    onActionClick: Function0<*>, composer: Composer, changed: Int,
) {
    // Composed with the caller's composer and a changed value of 0; the changed argument passed in
    // is not forwarded. The title is resolved from titleRes at composition time.
    val content: @Composable () -> Unit = {
        CenterAlignedTopAppBar(
            title = { Text(stringResource(titleRes)) },
            modifier = i1.r_2.unwrap(modifier),
            navigationIcon = {
                IconButton(onClick = { onNavigationClick.invoke() }) {
                    // Each icon takes its wrapper's real vector together with its own content
                    // description, so the two buttons are described separately to accessibility
                    // services.
                    Icon(navigationIcon.real, contentDescription = navigationIconContentDescription)
                }
            },
            actions = {
                IconButton(onClick = { onActionClick.invoke() }) {
                    Icon(actionIcon.real, contentDescription = actionIconContentDescription)
                }
            },
            colors = colors.real,
        )
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

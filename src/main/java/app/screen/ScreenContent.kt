/*
 * Shaped like a navigation destination's content: it ignores its scope, back stack entry and
 * change flags, and renders BillingRoute with the four stored callbacks, a null fifth argument and
 * zero flags.
 */
package app.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.billing.BillingRoute

class ScreenContent(val onPlay: Function0<*>, val onShowSnackbar: Function<*>, val onPaywallShown: Function0<*>, val onContinueClicked: Function1<*, *>) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        BillingRoute(onPlay, onShowSnackbar, onPaywallShown, onContinueClicked, null, composer, 0)
    }
}

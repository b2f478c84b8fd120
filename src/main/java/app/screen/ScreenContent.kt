package app.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.billing.BillingRoute
import si.a_2
import si.f_2

/**
 * Ignores the scope, back-stack entry and changed flags, and forwards the four callbacks to
 * BillingRoute with a zero changed mask.
 */
class ScreenContent(val onPlay: a_2, val onBack: f_2, val onShare: a_2, val onAction: Function1<*, *>) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        BillingRoute(onPlay, onBack, onShare, onAction, null, composer, 0)
    }
}

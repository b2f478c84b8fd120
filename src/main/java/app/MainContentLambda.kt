/*
 * Composes the app shell. invoke wraps a call to Shell in a composable lambda and runs it through
 * its compiled two-argument form with the caller's composer. Shell lays out a Scaffold whose bars
 * are filled by ScreenContentLambda instances and whose body is the nav host. One remembered
 * snackbar state is shared by the snackbar slot and the nav host's callback.
 */
package app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ads.RewardedAdManager
import app.analytics.AnalyticsManager
import app.billing.BillingRepository
import app.ui.home.MainViewModel
import app.ui.home.ScreenContentLambda
import com.daldelin.blurface.navigation.JetpackNavHost

/**
 * The app shell inside the gradient background (kind 4): top bar, nav host, ad banner and bottom
 * bar (ScreenContentLambda kinds 2, 3 and 0) and the snackbar host the screens report to.
 */
class MainContentLambda(
    private val appState: MainViewModel,
    private val billingRepository: BillingRepository,
    private val adManager: RewardedAdManager,
    private val analyticsManager: AnalyticsManager,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The cast works because a @Composable () -> Unit compiles to a function of (Composer,
        // Int); the 0 passes no changed flags.
        val content: @Composable () -> Unit = { Shell(appState) }
        (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
        return Unit
    }
}

@Composable
private fun Shell(appState: MainViewModel) {
    // Remembered so the same host state survives recompositions. The host slot and onShowSnackbar
    // must use this one instance, or requested snackbars would never appear.
    val snackbarHostState = remember { SnackbarHostState() }
    // The body pads the nav host by the Scaffold's insets so it does not sit under the bars.
    // onShowSnackbar suspends until the short snackbar closes and returns true only if its action
    // was tapped, and false on a timeout or swipe.
    Scaffold(
        topBar = { ScreenContentLambda(appState, 2).invoke(w0.o_2.wrap(currentComposer), 0) },
        bottomBar = {
            Column {
                // The Column stacks kind 3 above kind 0 inside the one bottom bar slot.
                ScreenContentLambda(appState, 3).invoke(w0.o_2.wrap(currentComposer), 0)
                ScreenContentLambda(appState, 0).invoke(w0.o_2.wrap(currentComposer), 0)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        JetpackNavHost(
            appState = appState,
            onShowSnackbar = { message, action ->
                snackbarHostState.showSnackbar(message, action, duration = SnackbarDuration.Short) == SnackbarResult.ActionPerformed
            },
            modifier = Modifier.padding(padding),
        )
    }
}

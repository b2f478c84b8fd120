package app.ui.batch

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
import app.labels2.SettingsRepository
import app.ui.home.MainViewModel
import app.ui.home.ScreenContentLambda
import com.daldelin.blurface.navigation.JetpackNavHost
import review.ReviewPromptManager

/**
 * The app shell: the top bar (ScreenContentLambda kind 2), the nav host, the ad banner and the
 * bottom bar (kinds else and 0), and the snackbar host the screens report to. Called from
 * AppContent with its composer; the other dependencies are those the app state already holds.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MainApp(
    windowSizeClass: v0.b_2,
    billingRepository: BillingRepository,
    adManager: RewardedAdManager,
    settingsRepository: SettingsRepository,
    analyticsManager: AnalyticsManager,
    reviewPromptManager: ReviewPromptManager,
    appState: MainViewModel,
    composer: w0.l_2,
    changed: Int,
) {
    val content: @Composable () -> Unit = { MainAppScaffold(appState) }
    (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
}

@Composable
private fun MainAppScaffold(appState: MainViewModel) {
    val snackbarHostState = remember { SnackbarHostState() }
    Scaffold(
        topBar = { PostForm(appState, 2) },
        bottomBar = {
            androidx.compose.foundation.layout.Column {
                PostForm(appState, 3)
                PostForm(appState, 0)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        JetpackNavHost(
            appState = appState,
            onShowSnackbar = { message, action ->
                snackbarHostState.showSnackbar(message, action, duration = SnackbarDuration.Short) ==
                    SnackbarResult.ActionPerformed
            },
            modifier = Modifier.padding(padding),
        )
    }
}

/** One kind of the main screen's post-form lambdas, called with this composition's composer. */
@Composable
private fun PostForm(appState: MainViewModel, kind: Int) {
    ScreenContentLambda(appState, kind).invoke(w0.o_2.wrap(currentComposer), 0)
}

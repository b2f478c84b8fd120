/*
 * Logs a single analytics event per run. invoke suspends until the observed Compose state reports
 * loaded settings, then sends them to the app graph's AnalyticsManager.
 */
package app.analytics

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.di.AppGraph
import app.state.UiStateWrapper
import com.daldelin.storage.preferences.models.UserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Kind 1: once the start state has loaded the saved settings, logs "app_open" with the theme
 * settings and whether onboarding is done.
 */
class UiStateJob(
    @JvmField val activity: Activity,
    @JvmField val uiState: State<*>,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow re-reads the state on each snapshot change. first suspends until a loaded
        // value appears and then stops collecting, so the event is logged once per run.
        val loaded = snapshotFlow { uiState.value as UiStateWrapper }.first { it.loaded }
        val userData = loaded.data as UserData
        AppGraph.from(activity).analyticsManager.logEvent(
            "app_open",
            Bundle().apply {
                // Enum names and booleans are stored as strings, so a true flag is logged as
                // "true".
                putString("theme_brand", userData.themeBrand.name)
                putString("dark_theme", userData.darkThemeConfig.name)
                putString("dynamic_color", userData.useDynamicColor.toString())
                putString("onboarding_done", userData.boardingCompleted.toString())
            },
        )
    }
}

package app.splash.condition

import androidx.compose.runtime.State
import androidx.core.splashscreen.SplashScreen
import app.state.UiStateWrapper

/** Keeps the splash screen on while the start state is still loading the saved settings. */
class SplashKeepCondition(@JvmField val uiState: State<*>) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = (uiState.value as UiStateWrapper).loading
}

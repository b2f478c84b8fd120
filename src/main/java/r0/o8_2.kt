@file:Suppress("ClassName")
package r0

import app.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/** The dynamic-colour change launched by the settings screen: the view model writes and logs it. */
class o8_2(private val uiState: Any?, completion: Any?, private val viewModel: SettingsViewModel, private val enabled: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateDynamicColorPreference(enabled)
    }
}

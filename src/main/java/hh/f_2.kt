@file:Suppress("ClassName")
package hh

import app.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/** The default pixel size change launched by the settings screen: the view model writes and logs it. */
class f_2(private val uiState: Any?, completion: Any?, private val viewModel: SettingsViewModel, private val size: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateDefaultPixelSize(size)
    }
}

@file:Suppress("ClassName")
package hh

import app.settings.SettingsViewModel

/**
 * Two merged suspend lambdas: the default pixel size change launched by the settings screen (the
 * view model writes and logs it), and kind 2, ktor-client's default response validator
 * (addDefaultResponseValidation's validateResponse block), handed on to the real one.
 */
class f_2 private constructor(private val kind: Int, private val viewModel: SettingsViewModel?, private val size: Int, private val uiState: Any?) :
    suspend (Any?) -> Unit {
    constructor(uiState: Any?, completion: Any?, viewModel: SettingsViewModel, size: Int) : this(0, viewModel, size, uiState)
    constructor(kind: Int, completion: Any?) : this(kind, null, 0, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?) {
        if (kind == 2) {
            (CallValidators.defaultValidator() as suspend (Any?) -> Unit).invoke(arg)
        } else {
            viewModel!!.updateDefaultPixelSize(size)
        }
    }
}

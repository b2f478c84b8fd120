/*
 * Turns an integer action code into one navigation step on the main view model's nav controller,
 * so one callable class can serve as the click handler for several buttons. Codes 0 to 3 log a
 * button click to analytics before they navigate. Codes 4 to 7 navigate without logging. Any other
 * code falls through to the video screen.
 */
package app.editor

import app.premium.navigateToPremium
import app.ui.home.MainViewModel
import com.daldelin.blurface.navigation.batch.navigateToBatch
import com.daldelin.blurface.navigation.settings.navigateToSettings
import com.daldelin.blurface.navigation.video.navigateToVideo

/**
 * Navigation click handler; [action] selects the target.
 */
class NavigationAction(
    private val viewModel: MainViewModel,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                viewModel.analytics.logButtonClick("logo_click")
                viewModel.navController.navigate("settings_route")
            }

            1 -> {
                viewModel.analytics.logButtonClick("settings")
                viewModel.navController.navigate("settings_route")
            }

            2 -> {
                viewModel.analytics.logButtonClick("premium")
                navigateToPremium(viewModel.navController)
            }

            3 -> {
                viewModel.analytics.logButtonClick("logo_click")
                viewModel.navController.navigate("settings_route")
            }

            4 -> navigateToPremium(viewModel.navController)

            5 -> viewModel.navController.navigateToSettings()

            // Pops the back stack instead of navigating forward, so this code returns to the
            // previous destination.
            6 -> viewModel.navController.popBackStack()

            7 -> viewModel.navController.navigateToBatch()

            else -> viewModel.navController.navigateToVideo()
        }
    }
}

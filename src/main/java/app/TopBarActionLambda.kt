package app

import app.ui.home.MainViewModel
import screen.ScreenRoute

/**
 * The click of the main top bar's action (ScreenContentLambda kind 1), kind 6: the premium button,
 * which logs the click and opens the paywall route.
 */
class TopBarActionLambda(val viewModel: MainViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.analytics.logButtonClick("premium")
        viewModel.navController.navigate(ScreenRoute)
    }
}

package app.editor

import app.ui.home.MainViewModel

/**
 * The premium sheet's upgrade button: hides the sheet and opens the paywall. [feature] is the
 * sheet's kind (0 label templates, 1 all faces, 2 custom area, 3 label colours).
 */
class UpgradeAction(private val feature: Int, private val viewModel: MainViewModel, private val sheetVisible: w0.v0_2) : () -> Unit {
    override fun invoke() {
        sheetVisible.value = false
        viewModel.openPremium()
    }
}

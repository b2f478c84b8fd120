/*
 * Starts a ReviewClickCoroutine in the navigation helper's scope for the given activity. Kind 0
 * passes 1 as its first argument and every other kind passes 0, which is the only difference
 * between the branches.
 */
package app.editor

import review.ReviewClickCoroutine
import app.ui.home.MainViewModel
import kotlinx.coroutines.launch

public class ReviewPromptAction(val state: MainViewModel, val activity: c.p_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val navigationHelper = state.navigationHelper
                navigationHelper.scope.launch { ReviewClickCoroutine(1, navigationHelper, activity).run() }
            }
            else -> {
                val navigationHelper = state.navigationHelper
                navigationHelper.scope.launch { ReviewClickCoroutine(0, navigationHelper, activity).run() }
            }
        }
    }
}

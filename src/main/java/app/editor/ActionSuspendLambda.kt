/*
 * Runs one of two suspending actions on a MainViewModel, chosen by kind: 0 logs a review
 * dismissal, and any other value collects the settings flow into a StateCollector.
 */
package app.editor

import app.collect.StateCollector
import app.ui.home.MainViewModel

public suspend fun runActionSuspendLambda(state: MainViewModel, kind: Int) {
    when (kind) {
        0 -> {
            val navigationHelper = state.reviewPromptManager
            navigationHelper.logReviewDismissed()
        }
        else -> {
            ic.y_2.j(arrayOfNulls<Any>(0))
            val flow = state.settingsRepository.settingsFlow()
            // collect suspends until the flow ends or the calling coroutine is cancelled.
            flow.collect(StateCollector(9, state))
        }
    }
}

/** The launchable form MainViewModel starts: runs [runActionSuspendLambda] for [kind]. */
class ActionSuspendLambda(val state: MainViewModel, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = runActionSuspendLambda(state, kind)
}

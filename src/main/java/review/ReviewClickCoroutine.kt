/*
 * Handles a review-prompt click: marks the action taken, logs a feedback event for branch 0 or a
 * store event otherwise, then runs ReviewClickAction on the main dispatcher.
 */
package review

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewClickCoroutine(
    private val branch: Int,
    private val manager: ReviewPromptManager,
    private val activity: Activity,
) {
    suspend fun run() {
        // Once this flag is set, shouldShowReview returns false on every later check.
        manager.userPreferencesDataSource.markReviewActionTaken()

        manager.analyticsManager.logEvent(
            if (branch == 0) "review_feedback_clicked" else "review_store_clicked",
            null
        )

        withContext(Dispatchers.Main) {
            ReviewClickAction(manager, activity, branch).run()
        }
    }
}

/*
 * Starts an ad job in the background, reads a session count and a review flag from settings, and,
 * after a one-second delay, requests an in-app review flow when the user qualifies. Otherwise it
 * preloads ads unless force is set.
 */
package app.editor

import android.content.Context
import app.ads.AdManagerCoroutine
import app.labels2.UserDataReader
import app.ui.home.MainViewModel
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ReviewRequestJob(
    viewModel: MainViewModel,
    context: Context,
    force: Boolean
) {
    // Not awaited, so this runs on Dispatchers.IO alongside the rest of the function.
    viewModel.adsManager.coroutineScope.launch(Dispatchers.IO) { AdManagerCoroutine(viewModel.adsManager, 2).execute() }

    val settings = viewModel.settingsRepository
    val sessionCount = (withContext(settings.context) { UserDataReader(1, settings).run() } as Number).toLong()
    val reviewDone = withContext(settings.context) { UserDataReader(6, settings).run() } as Boolean

    // Both conditions are required: 6 sessions with the flag false qualifies, but 5 does not.
    val qualifies = sessionCount > 5 && !reviewDone

    if (qualifies) {
        delay(1000)

        // Implementation of requestInAppReview
        val manager = m3.h_2(ReviewManagerFactory.create(context))
        val requestReviewFlow = manager.requestReviewFlow()

        // The request is asynchronous, and ReviewFlowCallback receives the outcome together with
        // force and the view model.
        requestReviewFlow.addOnCompleteListener(ReviewFlowCallback(manager, context, force, viewModel))

    } else {
        if (!force) {
            viewModel.adsManager.preload()
        }
    }
}

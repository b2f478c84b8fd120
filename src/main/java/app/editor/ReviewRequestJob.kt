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
    viewModel.adsManager.scope.launch(Dispatchers.IO, block = AdManagerCoroutine(viewModel.adsManager, 2))

    val settings = viewModel.adsManager.settings
    val sessionCount = (withContext(settings.dispatcher, UserDataReader(settings, 1)) as Number).toLong()
    val reviewDone = withContext(settings.dispatcher, UserDataReader(settings, 6)) as Boolean

    // Qualifies from the sixth session onward, and only while no review is recorded as done.
    val qualifies = sessionCount > 5 && !reviewDone

    if (qualifies) {
        delay(1000)

        // Implementation of requestInAppReview
        val manager = ReviewManagerFactory.create(context)
        val requestReviewFlow = manager.requestReviewFlow()

        // requestReviewFlow is asynchronous, and the outcome is handled in the listener.
        requestReviewFlow.addOnCompleteListener(ReviewFlowCallback(manager, context, force, viewModel))

    } else {
        // Ads are preloaded only when no review is requested and force is false.
        if (!force) {
            viewModel.adsManager.preload()
        }
    }
}

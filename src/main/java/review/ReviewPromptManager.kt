package review

import android.content.Context
import android.os.Bundle
import com.daldelin.storage.preferences.models.UserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.first
import app.analytics.AnalyticsManager
import app.labels2.SettingsRepository
import sf.ReviewPromptState
import sk.LogHolder
import java.util.UUID

class ReviewPromptManager(
    val userPreferencesDataSource: SettingsRepository,
    val analyticsManager: AnalyticsManager,
    context: Context
) {
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Drops the review work still pending (the review could not be requested). */
    fun cancel() = scope.coroutineContext.cancelChildren()
    val promptState = ReviewPromptState()
    /**
     * A new id per manager instance, so each instance counts as one session.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    suspend fun recordSessionStart() {
        userPreferencesDataSource.recordAppOpen()
        userPreferencesDataSource.saveLastSession(sessionId)
        LogHolder.logger.debug()
    }

    suspend fun logCustomReviewShown() {
        // The settings are read before the updates, so the logged values are the ones prior to this prompt.
        val updatedSettings: UserData = userPreferencesDataSource.settingsFlow().first()
        userPreferencesDataSource.incrementCustomReviewPromptShownCount()
        // Stored so that shouldShowReview declines while currentSessionId equals this id.
        userPreferencesDataSource.updateLastPromptState(sessionId)
        // This is the save count at this prompt, and the next threshold is it plus 4: a prompt at
        // 6 saves means the next at 10.
        userPreferencesDataSource.updateLastPromptSave(updatedSettings.totalImagesSaved)

        val bundle = Bundle().apply {
            // The count is read before it is incremented, so the first prompt logs attempt_number
            // 0.
            putString("attempt_number", updatedSettings.customReviewPromptShownCount.toString())
            putString("total_saves", updatedSettings.totalImagesSaved.toString())
            putString("app_opens", updatedSettings.appOpenCount.toString())
        }

        analyticsManager.logEvent("custom_review_dialog_shown", bundle)
    }

    suspend fun logReviewDismissed() {
        val settings = userPreferencesDataSource.settingsFlow().first()
        val bundle = Bundle().apply {
            // The shown count is sent here, not a count of dismissals.
            putString("dismiss_count", settings.customReviewPromptShownCount.toString())
        }
        analyticsManager.logEvent("review_dismissed", bundle)
    }

    suspend fun shouldShowReview(): Boolean {
        LogHolder.logger.info()
        val settings = userPreferencesDataSource.settingsFlow().first()

        // Check if user already took action
        if (settings.reviewActionTaken) {
            LogHolder.logger.debug()
            return false
        }

        // Don't show if we've already shown it twice
        if (settings.customReviewPromptShownCount >= 2) {
            LogHolder.logger.debug()
            return false
        }

        // Require at least one app open
        if (settings.appOpenCount < 1) {
            LogHolder.logger.debug()
            return false
        }

        // Was this prompted already in this session?
        if (settings.lastReviewPromptSessionId == settings.currentSessionId) {
            LogHolder.logger.debug()
            return false
        }

        // First prompt after 4 saves, the next one 4 saves after the previous prompt
        val threshold = if (settings.customReviewPromptShownCount == 0) {
            4L
        } else {
            settings.lastReviewPromptAtSaveCount + 4
        }

        val shouldShow = settings.totalImagesSaved >= threshold
        LogHolder.logger.debug()
        return shouldShow
    }
}

/*
 * Reads and writes one DataStore-held UserData record. The read side exposes the stored record as
 * a Flow that runs on the injected dispatcher. The write side runs each change on that dispatcher
 * as a copy of the current record inside datastore.updateData, so every field a call does not name
 * keeps its stored value. The size and sensitivity setters clamp their input before writing.
 */
package app.labels2

import androidx.datastore.core.DataStore
import com.daldelin.storage.preferences.models.LabelPosition
import com.daldelin.storage.preferences.models.UserData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class SettingsRepository(
    val datastore: DataStore<UserData>,
    val context: CoroutineDispatcher,
) {

    fun settingsFlow(): Flow<UserData> = datastore.data.flowOn(context)

    /**
     * Returns the same flow as settingsFlow, so both callers observe identical emissions.
     */
    fun getPreferencesFlow(): Flow<UserData> = settingsFlow()

    suspend fun recordAppOpen() {
        // The increment happens inside the updateData transform, which DataStore applies to the
        // latest stored record one update at a time, so concurrent calls do not lose counts.
        withContext(context) { datastore.updateData { it.copy(appOpenCount = it.appOpenCount + 1) } }
    }

    suspend fun saveLastSession(sessionId: String) {
        withContext(context) { datastore.updateData { it.copy(currentSessionId = sessionId) } }
    }

    suspend fun incrementCustomReviewPromptShownCount() {
        withContext(context) {
            datastore.updateData { it.copy(customReviewPromptShownCount = it.customReviewPromptShownCount + 1) }
        }
    }

    suspend fun updateLastPromptState(sessionId: String) {
        withContext(context) { datastore.updateData { it.copy(lastReviewPromptSessionId = sessionId) } }
    }

    suspend fun updateLastPromptSave(savedCount: Long) {
        withContext(context) { datastore.updateData { it.copy(lastReviewPromptAtSaveCount = savedCount) } }
    }

    suspend fun markReviewActionTaken() {
        withContext(context) { datastore.updateData { it.copy(reviewActionTaken = true) } }
    }

    /** The in-app review flow ran: no further review requests. */
    suspend fun markRatingCompleted() {
        withContext(context) { datastore.updateData { it.copy(ratingCompleted = true) } }
    }

    suspend fun setSensitivity(sensitivity: Float) {
        // Non-finite or non-positive values fall back to the maximum sensitivity
        val value = if (sensitivity.isFinite() && sensitivity > 0f) {
            // For example, 2.5 becomes 5 and 150 becomes 100, while NaN, infinity or -1 take the
            // else branch and store 100.
            sensitivity.coerceIn(5f, 100f)
        } else {
            100f
        }
        withContext(context) {
            datastore.updateData { it.copy(defaultBlurAmount = value) }
        }
    }

    /**
     * For example, 0 or -3 store 18, 3 stores 6, 50 stores 40 and 12 is kept as is.
     */
    suspend fun setLabelSize(size: Int) {
        // Non-positive sizes fall back to the default size
        val labelSize = if (size <= 0) 18 else size.coerceIn(6, 40)
        withContext(context) {
            datastore.updateData { it.copy(defaultPixelSize = labelSize) }
        }
    }

    suspend fun setDrawOnMasks(enabled: Boolean) {
        withContext(context) {
            datastore.updateData { it.copy(useDynamicColor = enabled) }
        }
    }

    suspend fun setPointsVisible(visible: Boolean) {
        withContext(context) {
            datastore.updateData { it.copy(shouldShowPeopleWarning = visible) }
        }
    }

    suspend fun setLabelStyle(color: Int, position: LabelPosition, offsetX: Float, offsetY: Float) {
        withContext(context) {
            datastore.updateData {
                // offsetX and offsetY are stored in lastLabelWidthFraction and lastLabelFontScale.
                // All four fields change in one update, so no emitted record holds a partly
                // written style.
                it.copy(
                    lastLabelColorArgb = color,
                    lastLabelPosition = position,
                    lastLabelWidthFraction = offsetX,
                    lastLabelFontScale = offsetY,
                )
            }
        }
    }

    suspend fun setBoardingCompleted(completed: Boolean) = update { it.copy(boardingCompleted = completed) }

    /**
     * Shared wrapper for the same dispatcher-plus-updateData pattern that the other setters write
     * out inline.
     */
    private suspend fun update(transform: (UserData) -> UserData) {
        withContext(context) {
            datastore.updateData { transform(it) }
        }
    }
}

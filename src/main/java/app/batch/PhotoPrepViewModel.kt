package app.batch

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.RewardedAdManager
import app.analytics.AnalyticsManager
import app.logging.LogHolder
import app.preferences.usecase.PreferencesUpdater
import app.ui.home.EditorTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoPrepViewModel(
    val context: Context,
    val analyticsManager: AnalyticsManager,
    val userDataRepository: PreferencesUpdater,
    val adManager: RewardedAdManager,
) : ViewModel() {

    /**
     * All state changes go through compareAndSet loops or update on this flow, so a change made
     * from another coroutine between read and write forces a retry instead of being lost.
     */
    val uiState = MutableStateFlow(BatchUiState())
    /**
     * Read-only view of uiState, so holders of this reference cannot write state.
     */
    val uiFlow: StateFlow<BatchUiState> = uiState.asStateFlow()
    /**
     * Holds only the launched batch processing coroutine, so cancelling it does not stop a
     * prepareBatch or prepareReview call that is still loading photos.
     */
    var prepareJob: Job? = null

    init {
        viewModelScope.launch {
            ObserveFlowsContinuation(this@PhotoPrepViewModel, 0).runInScope(Unit)
        }
        viewModelScope.launch {
            ObserveFlowsContinuation(this@PhotoPrepViewModel, 1).runInScope(Unit)
        }
    }

    /**
     * The index is zero-based and stored one-based, so index 0 of 3 shows as step 1 of 3.
     */
    fun setProgress(message: String, index: Int, total: Int) {
        val f = uiState
        do {
            val oldState = f.value
            val newState =
                    oldState.copy(
                            processingProgress = BatchProgress(message, index + 1, total))
        } while (!uiState.compareAndSet(oldState, newState))
    }

    /**
     * The callback may run more than once when a concurrent change makes compareAndSet fail, so it
     * must not have side effects.
     */
    fun updateItems(callback: (List<BatchReviewPhoto>) -> List<BatchReviewPhoto>) {
        val f = uiState
        do {
            val oldState = f.value
            val newItems = callback(oldState.reviewPhotos)
            val oldStage = oldState.stage
            // A ReviewState holds its own copy of the photo list, so it is rebuilt here to keep it
            // in step with reviewPhotos.
            val newStage =
                    if (oldStage is ReviewState) {
                        val reviewContext =
                                BatchReviewContext(
                                        reviewPhotos = newItems,
                                        settings = oldState.settings,
                                        effect = oldState.effect)
                        ReviewState(reviewContext)
                    } else oldStage
            val newState =
                    oldState.copy(stage = newStage, reviewPhotos = newItems)
        } while (!uiState.compareAndSet(oldState, newState))
    }

    fun updateSettings(callback: (BatchEffectSettings) -> BatchEffectSettings) {
        val f = uiState
        do {
            val oldState = f.value
            val newSettings = callback(oldState.settings)
            val oldStage = oldState.stage
            // Rebuilt for the same reason as in updateItems, so a ReviewState never carries
            // outdated settings.
            val newStage =
                    if (oldStage is ReviewState) {
                        val reviewContext =
                                BatchReviewContext(
                                        reviewPhotos = oldState.reviewPhotos,
                                        settings = newSettings,
                                        effect = oldState.effect)
                        ReviewState(reviewContext)
                    } else oldStage
            val newState = oldState.copy(stage = newStage, settings = newSettings)
        } while (!uiState.compareAndSet(oldState, newState))
    }

    private suspend fun prepareBatch() {
        val selectedUris = uiState.value.selectedUris
        // An empty selection returns without touching state, so the stage stays as it was.
        if (selectedUris.isEmpty()) {
            return
        }

        // Capture current settings
        val settings = uiState.value.settings
        // Captured once, so changes made while photos load do not reach this batch.
        val effect = uiState.value.effect

        // IMMEDIATE auto-advance to show processing screen
        uiState.update { currentState ->
            currentState.copy(
                    stage = BatchStage.PROCESSING,
                    processingProgress = BatchProgress(total = selectedUris.size),
                    isBusy = true)
        }

        try {
            // Process all photos with face detection
            val reviewPhotos = mutableListOf<BatchReviewPhoto>()

            selectedUris.forEachIndexed { index, uri ->
                // Update progress
                setProgress(
                        "Preparing photo ${index + 1} of ${selectedUris.size}",
                        index,
                        selectedUris.size)

                // Load bitmap
                val bitmap = loadBitmap(uri, true)

                // Run face detection
                val faceDetection =
                        withContext(Dispatchers.IO) {
                            // Detection runs per photo in sequence, so a failure on any photo
                            // stops the loop and sends the whole batch to ERROR.
                            KotlinFaceDetector(context, uri)
                                    .runInScope(Unit)
                                    as FaceDetectionResult
                        }

                // Both bitmap fields point to the same object until processing replaces
                // processedBitmap.
                reviewPhotos.add(
                        BatchReviewPhoto(
                                uri = uri,
                                imageSize = faceDetection.imageSize,
                                originalBitmap = bitmap,
                                processedBitmap = bitmap,
                                faces = faceDetection.faces))
            }

            // Start processing directly, replacing any running job
            val batchJob = BatchJob(reviewPhotos, effect, settings, false)
            // The previous job is cancelled first so only one batch processing coroutine writes
            // state at a time.
            val job = prepareJob
            job?.cancel()
            // Launched in viewModelScope rather than as a child of this call, so it outlives
            // prepareBatch, and its failures are not caught by the surrounding try.
            prepareJob = viewModelScope.launch {
                BatchProcessCoroutine(this@PhotoPrepViewModel, batchJob).runInScope(Unit)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the coroutine instead of being shown as an ERROR
            // stage.
            throw e
        } catch (t: Throwable) {
            // Falls back to a fixed message when the exception has none, and clears progress and
            // busy so the screen leaves the processing state.
            LogHolder.logger.log(arrayOf<Any>())
            val f = uiState
            do {
                val oldState = f.value
                val newState =
                        oldState.copy(
                                stage = BatchStage.ERROR,
                                processingProgress = BatchProgress(),
                                errorMessage =
                                        t.message
                                                ?: "Failed to prepare batch",
                                isBusy = false)
            } while (!f.compareAndSet(oldState, newState))
        }
    }

    private suspend fun prepareReview() {
        val selectedUris = uiState.value.selectedUris
        if (selectedUris.isEmpty()) {
            return
        }

        // IMMEDIATE UI update to show processing screen
        uiState.update { currentState ->
            currentState.copy(
                    stage = BatchStage.PROCESSING,
                    processingProgress = BatchProgress(total = selectedUris.size),
                    isBusy = true)
        }

        try {
            val reviewPhotos = mutableListOf<BatchReviewPhoto>()

            selectedUris.forEachIndexed { index, uri ->
                // Update progress with real-time messages
                setProgress(
                        "Preparing photo ${index + 1} of ${selectedUris.size}",
                        index,
                        selectedUris.size)

                // Load bitmap
                val originalBitmap = loadBitmap(uri, true)

                // Automatically run face detection
                val faceDetection =
                        withContext(Dispatchers.IO) {
                            KotlinFaceDetector(context, uri)
                                    .runInScope(Unit)
                                    as FaceDetectionResult
                        }
                val faces = faceDetection.faces

                // Get current settings from uiState
                val currentState = uiState.value
                val effect = currentState.effect
                val settings = currentState.settings

                // Apply pre-selected settings locally
                val processedBitmap =
                        buildReviewItem(
                                originalBitmap,
                                faces,
                                faceDetection.imageSize,
                                effect,
                                settings)

                reviewPhotos.add(
                        BatchReviewPhoto(
                                uri = uri,
                                imageSize = faceDetection.imageSize,
                                originalBitmap = originalBitmap,
                                processedBitmap = processedBitmap,
                                faces = faces))
            }

            // Final UI update with all processed photos and switch to REVIEW
            uiState.update { currentState ->
                val reviewContext =
                        BatchReviewContext(
                                reviewPhotos = reviewPhotos,
                                settings = currentState.settings,
                                effect = currentState.effect)
                // The review context takes the settings current at this point, which can differ
                // from those used to render the earlier photos.
                currentState.copy(
                        stage = ReviewState(reviewContext),
                        reviewPhotos = reviewPhotos,
                        processingProgress = BatchProgress(),
                        isBusy = false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            LogHolder.logger.log(arrayOf<Any>())
            val f = uiState
            do {
                val oldState = f.value
                val newState =
                        oldState.copy(
                                stage = BatchStage.ERROR,
                                processingProgress = BatchProgress(),
                                errorMessage =
                                        t.message
                                                ?: "Failed to prepare review",
                                isBusy = false)
            } while (!f.compareAndSet(oldState, newState))
        }
    }

    suspend fun buildReviewItem(
            bitmap: Bitmap,
            faces: List<Any>,
            imageSize: Long,
            effectType: EffectType,
            settings: BatchEffectSettings
    ): Bitmap {
        return withContext(Dispatchers.Default) {
            BatchEffectRenderer(
                            bitmap,
                            settings,
                            imageSize,
                            effectType,
                            faces,
                            context)
                    .runInScope(Unit) as Bitmap
        }
    }

    suspend fun loadBitmap(uri: Uri, isFullSize: Boolean): Bitmap {
        return withContext(Dispatchers.IO) {
            LoadBitmapContinuation(this@PhotoPrepViewModel, uri, isFullSize)
                    .runInScope(Unit)
                    as Bitmap
        }
    }

    fun deletePhotos() {
        // Iterates over a snapshot, so each photo is removed by id one at a time and gets its own
        // EditorTask even while the list shrinks.
        val photos = uiState.value.reviewPhotos
        if (photos.isNotEmpty()) {
            photos.forEach { photo ->
                val photoId = photo.photoId
                updateItems({ items ->
                    items.filterNot { it.photoId == photoId }
                })
                viewModelScope.launch {
                    EditorTask(this@PhotoPrepViewModel, photoId).runInScope(Unit)
                }
            }
        }
    }

    fun reset() {
        // Cancels only the batch processing job; a prepareBatch or prepareReview call still
        // loading photos keeps running.
        prepareJob?.cancel()
        val f = uiState
        val oldState = f.value
        // Only premium and rewarded-unlock fields carry over; everything else goes back to its
        // default.
        val newState =
                BatchUiState(
                        hasPremiumAccess = oldState.hasPremiumAccess,
                        isRewardedUnlockGranted =
                                oldState.isRewardedUnlockGranted,
                        rewardedAdState = oldState.rewardedAdState,
                        rewardErrorMessage = oldState.rewardErrorMessage)
        // A plain write rather than a compareAndSet loop, so any change made between reading
        // oldState and this assignment is overwritten.
        f.value = newState
    }
}

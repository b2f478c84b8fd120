/*
 * Runs a batch face-effect flow for picked photos, with every screen reading one BatchUiState held
 * in a MutableStateFlow. Both prepare paths load each selected Uri, detect faces and switch the
 * stage to PROCESSING. The review path then renders a preview per photo and ends in ReviewState,
 * while the direct path launches BatchProcessCoroutine as prepareJob. Settings and effect changes
 * rebuild the review context and re-render previews, with one tracked job per photo id. Most state
 * writes use update or compareAndSet retry loops so that concurrent writers do not overwrite each
 * other; reset assigns the state directly.
 */
package app.batch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.RewardedAdManager
import app.analytics.AnalyticsManager
import app.logging.LogHolder
import app.ui.batch.BatchStage
import app.preferences.usecase.PreferencesUpdater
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
    @JvmField val context: Context,
    @JvmField val analyticsManager: AnalyticsManager,
    @JvmField val userDataRepository: PreferencesUpdater,
    @JvmField val adManager: RewardedAdManager,
) : ViewModel() {

    /**
     * The only mutable state; uiFlow exposes it read-only. Changes go through update or
     * compareAndSet loops that re-read the value on each retry.
     */
    @JvmField val uiState = MutableStateFlow(BatchUiState())
    val uiFlow: StateFlow<BatchUiState> = uiState.asStateFlow()
    /**
     * Holds the processing coroutine started by prepareBatch, so that reset and the next batch can
     * cancel it.
     */
    @JvmField var prepareJob: Job? = null
    /** The running preview render per review photo, so a newer render replaces an older one. */
    private val previewJobs = mutableMapOf<java.util.UUID, Job>()

    /**
     * Starts two coroutines in viewModelScope, which differ only in their integer argument; they
     * are cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            ObserveFlowsContinuation(this@PhotoPrepViewModel, 0).runInScope(Unit)
        }
        viewModelScope.launch {
            ObserveFlowsContinuation(this@PhotoPrepViewModel, 1).runInScope(Unit)
        }
    }

    /**
     * Stores a 1-based position: index 0 with total 3 gives BatchProgress(1, 3, message). The loop
     * retries if another writer changed the state between the read and compareAndSet.
     */
    fun setProgress(message: String, index: Int, total: Int) {
        val f = uiState
        do {
            val oldState = f.value
            val newState =
                    oldState.copy(
                            processingProgress = BatchProgress(index + 1, total, message))
        } while (!uiState.compareAndSet(oldState, newState))
    }

    /**
     * The callback can run more than once under contention, so it must not have side effects. In
     * ReviewState, the review context is rebuilt from the new items so it matches reviewPhotos;
     * any other stage is kept as it is.
     */
    fun updateItems(callback: (List<BatchReviewPhoto>) -> List<BatchReviewPhoto>) {
        val f = uiState
        do {
            val oldState = f.value
            val newItems = callback(oldState.reviewPhotos)
            val oldStage = oldState.stage
            val newStage =
                    if (oldStage is ReviewState) {
                        val reviewContext =
                                BatchReviewContext(
                                        photos = newItems,
                                        settings = oldState.settings,
                                        selectedEffect = oldState.effect)
                        ReviewState(reviewContext)
                    } else oldStage
            val newState =
                    oldState.copy(stage = newStage, reviewPhotos = newItems)
        } while (!uiState.compareAndSet(oldState, newState))
    }

    /**
     * Same retry pattern as updateItems, but for settings. The ReviewState context gets the new
     * settings together with the current photos and effect.
     */
    fun updateSettings(callback: (BatchEffectSettings) -> BatchEffectSettings) {
        val f = uiState
        do {
            val oldState = f.value
            val newSettings = callback(oldState.settings)
            val oldStage = oldState.stage
            val newStage =
                    if (oldStage is ReviewState) {
                        val reviewContext =
                                BatchReviewContext(
                                        photos = oldState.reviewPhotos,
                                        settings = newSettings,
                                        selectedEffect = oldState.effect)
                        ReviewState(reviewContext)
                    } else oldStage
            val newState = oldState.copy(stage = newStage, settings = newSettings)
        } while (!uiState.compareAndSet(oldState, newState))
    }

    /**
     * An empty selection returns without any change to the state. Settings and effect are read
     * once here, so changes made during preparation do not reach this batch.
     */
    private suspend fun prepareBatch() {
        val selectedUris = uiState.value.selectedUris
        if (selectedUris.isEmpty()) {
            return
        }

        // Capture current settings
        val settings = uiState.value.settings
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

            // Photos are handled one after another. An exception on any of them drops the whole
            // list and leads to the ERROR branch.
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
                            // Face detection runs on the IO dispatcher. Its packed imageSize is
                            // unpacked into sourceSize below.
                            KotlinFaceDetector(context, uri)
                                    .runInScope(Unit)
                        }

                // No effect is rendered on this path, so the preview is the same bitmap as the
                // base.
                reviewPhotos.add(
                        BatchReviewPhoto(
                                uri = uri,
                                sourceSize = unpackSize(faceDetection.imageSize),
                                baseBitmap = bitmap,
                                previewBitmap = bitmap,
                                faces = faceDetection.faces as List<DetectedFace>))
            }

            // Start processing directly, replacing any running job
            val batchJob = BatchJob(reviewPhotos, effect, settings, false)
            // The earlier job is cancelled before the new one is stored, so only one processing
            // job is referenced. The new job is launched in viewModelScope, not in this coroutine,
            // and prepareBatch does not clear isBusy itself.
            val job = prepareJob
            job?.cancel()
            prepareJob = viewModelScope.launch {
                BatchProcessCoroutine(this@PhotoPrepViewModel, batchJob).run()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled preparation stops instead of showing
            // the ERROR stage.
            throw e
        } catch (t: Throwable) {
            LogHolder.logger.log(arrayOf<Any>())
            // On failure the stage becomes ERROR, progress is cleared and busy ends. The exception
            // message is used if it has one, otherwise a fixed fallback.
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

    /**
     * Same loading and detection as prepareBatch, but each photo gets a rendered preview and the
     * flow ends in ReviewState instead of launching processing.
     */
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
                        }
                val faces = faceDetection.faces as List<DetectedFace>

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
                                sourceSize = unpackSize(faceDetection.imageSize),
                                baseBitmap = originalBitmap,
                                previewBitmap = processedBitmap,
                                faces = faces))
            }

            // Final UI update with all processed photos and switch to REVIEW
            uiState.update { currentState ->
                val reviewContext =
                        BatchReviewContext(
                                photos = reviewPhotos,
                                settings = currentState.settings,
                                selectedEffect = currentState.effect)
                // The review context takes settings and effect from the state at this moment, not
                // from the values used to render the previews.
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

    /**
     * Rendering runs on Dispatchers.Default. imageSize stays packed, with width in the high 32
     * bits and height in the low 32 bits.
     */
    suspend fun buildReviewItem(
            bitmap: Bitmap,
            faces: List<DetectedFace>,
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
                            this@PhotoPrepViewModel)
                    .render()
        }
    }

    /**
     * Decoding runs on Dispatchers.IO; both prepare paths pass true for isFullSize.
     */
    suspend fun loadBitmap(uri: Uri, isFullSize: Boolean): Bitmap {
        return withContext(Dispatchers.IO) {
            LoadBitmapContinuation(this@PhotoPrepViewModel, uri, isFullSize)
                    .runInScope(Unit)
        }
    }

    /**
     * Called after each settings change: every review photo's preview is rendered again with the
     * new settings (the review itself is kept).
     */
    fun deletePhotos() {
        // Iterates over a snapshot; each photo is marked as updating by id and gets its own task.
        val photos = uiState.value.reviewPhotos
        // An empty review list does nothing. Otherwise each photo in the snapshot is flagged as
        // updating before its render starts.
        if (photos.isNotEmpty()) {
            photos.forEach { photo ->
                val photoId = photo.id
                updateItems({ items ->
                    items.map { if (it.id == photoId) it.copy(isUpdatingPreview = true) else it }
                })
                // Cancelling the previous render for the same id keeps an older, slower render
                // from overwriting a newer preview.
                previewJobs[photoId]?.cancel()
                previewJobs[photoId] = viewModelScope.launch {
                    refreshPreview(photoId)
                }
            }
        }
    }

    /** Renders one review photo's preview with the current effect and settings. */
    suspend fun refreshPreview(photoId: java.util.UUID) {
        // Effect and settings come from the state at call time. If the photo is no longer in the
        // list, the function returns without rendering.
        val state = uiState.value
        val photo = state.reviewPhotos.firstOrNull { it.id == photoId } ?: return
        val size = photo.sourceSize
        // Repacks sourceSize into the form buildReviewItem expects. For width 4000 and height 3000
        // this gives (4000 shl 32) or 3000, and unpackSize turns it back into IntSize(4000, 3000);
        // masking the height keeps a sign bit from spilling into the width.
        val packed = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
        val preview = buildReviewItem(photo.baseBitmap, photo.faces, packed, state.effect, state.settings)
        // Only the entry with the matching id gets the new bitmap and has its updating flag
        // cleared.
        updateItems({ items ->
            items.map { if (it.id == photoId) it.copy(previewBitmap = preview, isUpdatingPreview = false) else it }
        })
    }

    /**
     * The running prepareJob is cancelled, then the state is replaced by defaults. Only the
     * premium access and rewarded-unlock fields are copied over, and the state is assigned
     * directly without a retry loop.
     */
    fun reset() {
        prepareJob?.cancel()
        val f = uiState
        val oldState = f.value
        val newState =
                BatchUiState(
                        hasPremiumAccess = oldState.hasPremiumAccess,
                        isRewardedUnlockGranted =
                                oldState.isRewardedUnlockGranted,
                        rewardedAdState = oldState.rewardedAdState,
                        rewardErrorMessage = oldState.rewardErrorMessage)
        f.value = newState
    }

    /** The photos picked for the batch (free users keep the first five). */
    fun onPhotosPicked(uris: List<Uri>) = BatchSelectionHandler(2, this).invoke(uris)

    /**
     * updateSettings with an identity callback leaves settings unchanged but rebuilds ReviewState,
     * so selectedEffect picks up the new effect before the previews are rendered again.
     */
    fun onEffectSelected(effect: EffectType) {
        uiState.update { it.copy(effect = effect) }
        updateSettings { it }
        deletePhotos()
    }

    fun setReviewEnabled(enabled: Boolean) = uiState.update { it.copy(reviewEnabled = enabled) }

    /**
     * Like the other setting handlers below, it changes one setting through updateSettings and
     * then re-renders every review preview.
     */
    fun onBlurRadiusChanged(value: Float) {
        updateSettings(SettingsUpdater(1, value))
        deletePhotos()
    }

    fun onPixelScaleChanged(value: Float) {
        updateSettings(SettingsUpdater(0, value))
        deletePhotos()
    }

    /**
     * The colour is stored as an ARGB Int, not as a Compose Color.
     */
    fun onCoverColorChanged(color: Color) {
        updateSettings(IntParamUpdater(color.toArgb()))
        deletePhotos()
    }

    fun onBoundaryShapeChanged(shape: BoundaryShape) {
        updateSettings { it.copy(boundaryShape = shape) }
        deletePhotos()
    }

    /** Review: a photo in or out of the batch. */
    fun onPhotoIncludedChanged(photoId: java.util.UUID, included: Boolean) =
        updateItems { items -> items.map { if (it.id == photoId) it.copy(included = included) else it } }

    /** Review: one face in or out of the effect; that photo's preview is rendered again. */
    fun onFaceIncludedChanged(faceId: java.util.UUID, included: Boolean) {
        // Finds the photo that owns the face; an unknown face id changes nothing.
        val photo = uiState.value.reviewPhotos.firstOrNull { p -> p.faces.any { it.id == faceId } } ?: return
        updateItems { items ->
            items.map { p ->
                if (p.id != photo.id) p
                else p.copy(isUpdatingPreview = true, faces = p.faces.map {
                    // One switch controls blur, pixelate and cover together for that face.
                    if (it.id == faceId) it.copy(isBlurEnabled = included, isPixelateEnabled = included, isCoverEnabled = included) else it
                })
            }
        }
        // Only the owning photo is rendered again. This render is not recorded in previewJobs.
        viewModelScope.launch { refreshPreview(photo.id) }
    }

    /** Starts processing: with no photo an error, without premium or a rewarded unlock nothing. */
    fun startProcessing() = ViewModelActionRunner(7, this).invoke()

    /** Finds the faces of the selected photos, then shows the review or processes them all. */
    fun launchPrepare(state: BatchUiState) {
        // The state argument only picks the path. Both prepare functions read the selection and
        // settings from uiState themselves.
        viewModelScope.launch { if (state.reviewEnabled) prepareReview() else prepareBatch() }
    }

    fun dismissRewardError() = ViewModelActionRunner(6, this).invoke()

    /** Shows the rewarded ad that unlocks one batch; the outcome lands in the state. */
    fun showRewardedAd(activity: Activity?) {
        // Without an Activity no ad is shown and the state is left as it is.
        if (activity == null) return
        // If the ad is not ready, RewardUnlockCoroutine with code 2 is passed to dj.b0_2.w with
        // viewModelScope, and a load is requested.
        if (!adManager.isReady()) {
            dj.b0_2.w(viewModelScope, null, null, RewardUnlockCoroutine(this, null, 2), 3)
            adManager.load(false)
            return
        }
        // The reward lambda sets this flag. The dismissal lambda reads it when it runs and passes
        // 1 if a reward arrived before it, otherwise 0.
        var earned = false
        adManager.show(
            activity,
            { earned = true },
            { dj.b0_2.w(viewModelScope, null, null, RewardUnlockCoroutine(this, null, if (earned) 1 else 0), 3) },
            { BatchSelectionHandler(1, this).invoke(null) },
        )
    }

    /** Result: share every saved photo. */
    fun onBatchActionOne() = shareResults()

    /** Result: open the first saved photo in an editing app. */
    fun onBatchActionTwo() {
        // Acts only when the stage is CompletedResult with at least one processed Uri. Otherwise
        // it returns without starting anything.
        val uri = (uiState.value.stage as? CompletedResult)?.result?.processed?.firstOrNull() ?: return
        val edit = Intent(Intent.ACTION_EDIT).setDataAndType(uri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // FLAG_ACTIVITY_NEW_TASK is required for startActivity when context is not an Activity.
        context.startActivity(Intent.createChooser(edit, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Result: pick photos again (a fresh batch keeping the unlock state). */
    fun onBatchActionFive() = reset()

    /** Processing: cancel and go back to the selection. */
    fun onBatchActionSix() = ViewModelActionRunner(1, this).invoke()

    /** Shares every saved photo of the last result. */
    fun shareResults() {
        // Returns without starting anything unless the stage is CompletedResult.
        val result = (uiState.value.stage as? CompletedResult)?.result ?: return
        // An empty result list opens no share sheet.
        if (result.processed.isEmpty()) return
        val send = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "image/*"
            // The Uri list is copied into an ArrayList because putParcelableArrayListExtra takes
            // only an ArrayList.
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(result.processed))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * These static wrappers let code outside the class run the private prepareReview and
     * prepareBatch.
     */
    companion object {
        /** The compiled-form entry points that DecodeImagesContinuation and SaveBitmapsContinuation resume. */
        @JvmStatic
        suspend fun prepareReview(viewModel: PhotoPrepViewModel) = viewModel.prepareReview()

        @JvmStatic
        suspend fun prepareBatch(viewModel: PhotoPrepViewModel) = viewModel.prepareBatch()
    }
}

/** A size packed as width in the high and height in the low 32 bits. */
internal fun unpackSize(packed: Long): IntSize = IntSize((packed shr 32).toInt(), packed.toInt())

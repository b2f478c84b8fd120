/*
 * Holds the whole editing session of a photo editor that hides or marks faces and people: per-tool
 * region lists, brush strokes, face labels, people and background layer effects, colours, the
 * free-save count and ad and premium flags, mostly as Compose state so screens reading them
 * recompose on change. onImagePicked resets the session, decodes the picked image off the main
 * thread and finds its faces. Tap, drag and picker handlers then replace the lists, most of them
 * calling pushHistory first so each edit becomes one undo step. applyEffects turns the open bitmap
 * plus this state into the rendered result for updatePreview, shareImage and saveEditedImage. Many
 * properties and one-line methods are second names over the same state objects, so a write through
 * one name is seen through the other.
 */
package app.effects

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.billing.BillingRepository
import app.ads.RewardedAdManager
import app.ads.RewardedAdState
import app.brush.BrushEffectType
import app.brush.BrushStroke
import app.labels.LabelDefaults
import app.labels.LabelWeight
import app.labels.TextLabel
import app.tools.EditingTool
import app.state.BitmapHolder
import app.preferences.usecase.PreferencesUpdater
import app.segmentation.SegmentationManager
import com.daldelin.storage.preferences.models.EffectShape
import com.daldelin.storage.preferences.models.LabelFontWeightPref
import com.daldelin.storage.preferences.models.LabelPosition
import com.daldelin.storage.preferences.models.LabelTemplate
import com.daldelin.storage.preferences.models.OutputFormat
import detection.FaceDetectionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale
import java.util.UUID

/**
 * The init block below collects flows from adManager, userDataRepository, segmentationManager and
 * billingRepository for the life of viewModelScope. context is kept for decoding images, for the
 * face detector and for starting the share chooser.
 */
class EditorViewModel(
    val context: Context,
    val userDataRepository: PreferencesUpdater,
    val segmentationManager: SegmentationManager,
    val adManager: RewardedAdManager,
    @JvmField val analyticsManager: AnalyticsManager,
    private val billingRepository: BillingRepository
) : ViewModel() {

    // points of the brush stroke being drawn
    var savedList: ArrayList<PointF>? = null
    // settings of the brush stroke being drawn
    var toolMode: BrushStrokeConfig? = null
    /**
     * Plain, non-Compose copy of imageUriState. onImagePicked sets both and releaseResources
     * clears both, but only imageUriState is read when bitmaps are loaded.
     */
    @JvmField var imageUri: Uri? = null
    /**
     * Set by ensureSegmentation, and null again after a failed segment call or after detectPeople.
     * applyEffects uses its bitmap as the subject layer only while segmentationState is also
     * Ready, and releaseResources recycles that bitmap.
     */
    var segmentation by mutableStateOf<BitmapHolder?>(null)
    /**
     * Exposed as previewSegmentation; this class only ever clears it, in releaseResources.
     */
    var previousSegmentation: BitmapHolder? = null
    /**
     * Recycled and dropped by releaseResources; nothing else here writes it.
     */
    var overlayBitmap: Bitmap? = null

    var imageUriState by mutableStateOf<Uri?>(null)
    /**
     * True from the start of onImagePicked until its load ends; the finally block clears it on
     * failure as well.
     */
    var isLoading by mutableStateOf(false)
    /**
     * Set when loading, saving or sharing cannot go ahead; cleared by dismissError, setError(null)
     * and releaseResources.
     */
    var errorMessage by mutableStateOf<String?>(null)
    var isProcessing by mutableStateOf(false)
    /**
     * Mirrors segmentationManager.state through the init collector; segmentationState below is a
     * second name for the same state object.
     */
    val detectionState = mutableStateOf<SegmentationState>(SegmentationState.Idle)
    var segmentationState by detectionState
    /**
     * Follows billingRepository.isPremium; a premium user's saves never touch the free-save count
     * in requestSave.
     */
    val isPremium = mutableStateOf(false)
    // the people notice setting (Java reads the state as showPreviewOutline)
    @JvmField val showPreviewOutline = mutableStateOf(true)
    /**
     * Same state object as showPreviewOutline, overwritten from settings on every preferences
     * emission.
     */
    var showPeopleWarning by showPreviewOutline
    /**
     * NoneEffectParams means no people effect; hasEdits, logSavedProperties and selectPeopleEffect
     * compare against it by equality.
     */
    val peopleEffectState = mutableStateOf<PeopleEffect>(NoneEffectParams)
    var peopleEffect by peopleEffectState
    /**
     * NoneEffect means no background effect, compared the same way as the people effect.
     */
    val backgroundEffectState = mutableStateOf<BackgroundEffect>(NoneEffect)
    var backgroundEffect by backgroundEffectState
    /**
     * Holds an effect being adjusted by a slider but not yet committed. applyEffects ignores it,
     * and selectPeopleEffect or selectBackground clears it on commit.
     */
    var pendingPeopleEffect by mutableStateOf<PeopleEffect?>(null)
    var pendingBackgroundEffect by mutableStateOf<BackgroundEffect?>(null)
    /**
     * Fallback source in loadCurrentBitmap when no uri is known, and one of the size sources for
     * originalSize; releaseResources recycles it.
     */
    var previewBitmap by mutableStateOf<Bitmap?>(null)
    /**
     * onImagePicked sets it to a single image, first without and then with its decoded bitmap.
     */
    var images by mutableStateOf<List<EditorImage>>(emptyList())
    var selectedImage by mutableStateOf<EditorImage?>(null)
    var editedImages by mutableStateOf<List<EditorImage>>(emptyList())
    /**
     * Size of the drawing canvas. Brush strokes are scaled by bitmap size over this size; with it
     * null or zero, applyBrushStrokes gets a null scale.
     */
    var canvasSize by mutableStateOf<IntSize?>(null)
    /**
     * Set by watchRewardedAd. While it is true, showInterstitial does nothing, and
     * releaseResources does not reset it.
     */
    var adShown by mutableStateOf(false)
    // free saves left before the rewarded ad is offered
    @JvmField val strengthSteps = mutableStateOf(0)
    /**
     * Mirrors adManager.loadState through the init collector.
     */
    var adState by mutableStateOf<RewardedAdState>(RewardedAdState.Idle)
    var adMessage by mutableStateOf<String?>(null)
    /**
     * Also written by unlockState.update; dismissAdDialog, requestSave and watchRewardedAd close
     * it.
     */
    var showAdDialog by mutableStateOf(false)
    /**
     * Each region list has a State field and a delegated var over the same object. toggleFace
     * writes through the State to pick the list by tool, and the var sees the change.
     */
    val coverRegionsState = mutableStateOf<List<ColoredRect>>(emptyList())
    var coverRegions by coverRegionsState
    /**
     * Chooses which list addRegion, toggleFace and masks use, which colour currentColor and
     * setColor touch, and whether a label stays selected. Change it through selectTool so that
     * zoom, the draft and previousTool follow.
     */
    var currentMode by mutableStateOf(EffectType.NONE)
    /**
     * The tool that was active before the last selectTool call; staying in CUSTOM_AREA does not
     * overwrite it.
     */
    var previousTool by mutableStateOf(EffectType.NONE)
    var showOverlay by mutableStateOf(false)
    val highlightRegionsState = mutableStateOf<List<ColoredRect>>(emptyList())
    /**
     * Also read as eraseStrokes and manualRects.
     */
    var highlightRegions by highlightRegionsState
    val blurRegionsState = mutableStateOf<List<ColoredRect>>(emptyList())
    var blurRegions by blurRegionsState
    val pixelateRegionsState = mutableStateOf<List<ColoredRect>>(emptyList())
    var pixelateRegions by pixelateRegionsState
    val customAreaRegionsState = mutableStateOf<List<ColoredRect>>(emptyList())
    /**
     * Rendered as blur rectangles whatever shape each region carries.
     */
    var customAreaRegions by customAreaRegionsState
    /**
     * Points are in canvas coordinates; applyEffects scales them to the bitmap through canvasSize.
     */
    var brushStrokes by mutableStateOf<List<BrushStroke>>(emptyList())
    /**
     * The stroke shown while drawing; draft is a second name for it, and clearDraft nulls it.
     */
    val activePath = mutableStateOf<BrushStroke?>(null)
    var draft by activePath
    /**
     * writeLabel removes any label with the same id before appending, so the labels it creates
     * keep unique ids. Labels are drawn only while labelsEnabled is true.
     */
    var textLabels by mutableStateOf<List<TextLabel>>(emptyList())
    /**
     * Holds a label id and is compared with TextLabel.id everywhere. selectTool clears it when
     * leaving TEXT_LABEL, and deleteLabel clears it when that label goes.
     */
    var activeLabelName by mutableStateOf<String?>(null)
    var labelsEnabled by mutableStateOf(true)
    /**
     * setColor keeps highlight picks at 0.4 alpha, and releaseResources restores this value.
     */
    var highlightColor by mutableStateOf(Color.Yellow.copy(alpha = 0.4f))
    var coverColor by mutableStateOf(Color.Red)
    var pixelateColor by mutableStateOf(Color.Black)
    var drawColor by mutableStateOf(Color.Red)
    /**
     * Set by selectTool and selectBrushEffectType, and exposed as isPanEnabled.
     */
    var isZoomEnabled by mutableStateOf(false)
    /**
     * Change it through selectBrushEffectType, which also updates isZoomEnabled and
     * lastBrushEffectType.
     */
    var brushEffectType by mutableStateOf(BrushEffectType.BLUR)
    // last brush effect that is neither the eraser nor move/zoom
    var lastBrushEffectType: BrushEffectType = BrushEffectType.BLUR
    /**
     * Default 72, which resetBrushSettings restores.
     */
    val brushSize = mutableStateOf(72f)
    val strength = mutableStateOf(1f)
    /**
     * The same state object as strength and brushOpacity, not a copy.
     */
    val brushStrength get() = strength
    // colours taken from the image's palette, newest first (palette swatches)
    @JvmField val recentColorsState = mutableStateOf<List<Any?>>(emptyList())
    var recentColors by recentColorsState
    /**
     * Style for new labels. applyFaceTag overwrites it from a template. updateLabelPosition or
     * updateLabelBackgroundColor with no matching label changes it and persists it through
     * refreshLabelPreview.
     */
    var labelStyle by mutableStateOf(LabelDefaults(Color.White, LabelPosition.TOP, 1f, 0.25f))
    var labelTextColor by mutableStateOf(Color.Black)
    var labelWeight by mutableStateOf(LabelWeight.NORMAL)
    var labelItalic by mutableStateOf(false)
    var labelTemplates by mutableStateOf<List<LabelTemplate>>(emptyList())
    /**
     * Id of the selected label template (null: none). updateLabelText and applyFaceTag use only a
     * template found under this id in labelTemplates.
     */
    var activeLabelId by mutableStateOf<Long?>(null)
    // the face whose label text is being edited (Java reads the state itself)
    @JvmField val activeFaceTagState = mutableStateOf<LabelEditorState?>(null)
    /**
     * Non-null while the label dialog is open (labelDialog); writeLabel, applyLabelToAll and
     * dismissLabelDialog set it back to null.
     */
    var activeFaceTag by activeFaceTagState
    // open flag and target of the colour picker (also read as hasEdited / processingMode)
    @JvmField val hasEdited = mutableStateOf(false)
    /**
     * Writing isColorPickerOpen also changes hasEdited and the other way round, because both are
     * one state object.
     */
    var isColorPickerOpen by hasEdited
    @JvmField val processingMode = mutableStateOf(ColorTarget.MODE)
    /**
     * colorTarget and processingMode are one state object. It decides where onColorPicked sends a
     * colour and which colour pickerColor shows.
     */
    var colorTarget by processingMode
    var isHintVisible by mutableStateOf(true)
    /**
     * Every settings emission in init overwrites it; setEffectShape sets it and also writes it to
     * settings.
     */
    var shapeStyle by mutableStateOf(EffectShape.RECTANGLE)
    /**
     * Seeded once from settings in init and read only through strengthFraction, which clamps it.
     */
    var strengthPercent by mutableStateOf(100f)
    /**
     * Seeded once from settings in init and read through pixelBlockSize, which clamps it.
     */
    var pixelSizePx by mutableStateOf(18)
    // the editor defaults as one line, for debug logs
    val debugString: String get() = "shape=$shapeStyle strength=$strengthPercent pixel=$pixelSizePx"

    /**
     * The oldest snapshot is at index 0 and the newest last; pushHistory caps the size at
     * historyLimit.
     */
    val undoStack = ArrayList<EditingStateSnapshot>()
    val redoStack = ArrayList<EditingStateSnapshot>()
    private val historyLimit = 20

    /**
     * Each collector runs in viewModelScope, so all of them stop when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            adManager.loadState.collect { adState = it }
        }
        viewModelScope.launch {
            userDataRepository.labelTemplates.collect { labelTemplates = it }
        }
        viewModelScope.launch {
            segmentationManager.state.collect { segmentationState = it }
        }
        viewModelScope.launch {
            billingRepository.isPremium.collect { isPremium.value = it }
        }
        viewModelScope.launch {
            // The settings' effect shape, blur amount and pixel size are the editor's defaults.
            var first = true
            userDataRepository.observe().collect {
                showPeopleWarning = it.shouldShowPeopleWarning
                // The shape follows the Settings choice (the editor's own choice is saved there too).
                shapeStyle = it.effectShape
                // Only the first emission seeds the blur amount and pixel size, so a later
                // settings emission leaves values changed in the editor alone.
                if (first) {
                    strengthPercent = it.defaultBlurAmount
                    pixelSizePx = it.defaultPixelSize
                    first = false
                }
            }
        }
    }

    // full-resolution copy of the selected image, loaded on demand
    var originalBitmap by mutableStateOf<Bitmap?>(null)

    /**
     * Builds the rendered image step by step, each step taking the previous result:
     * people/background layers, then highlight, cover, blur, pixelate and custom-area regions,
     * then brush strokes and labels. State is copied into locals before each withContext, so the
     * work on Dispatchers.Default uses the values read at that point. With nothing to apply, it
     * returns the same bitmap object it was given.
     */
    private suspend fun applyEffects(bitmap: Bitmap): Bitmap {
        var result = bitmap
        // Subject and background effects need a finished segmentation of the image
        val segmentation = segmentation
        // Layer effects are skipped silently while segmentation is missing or not Ready.
        if (segmentationState is SegmentationState.Ready && segmentation != null) {
            val source = result
            val foreground = segmentation.bitmap
            if (foreground != null) {
                var background = source
                var subject = foreground
                // The background effect works on the whole source image; the subject is later
                // drawn over it.
                when (val effect = backgroundEffect) {
                    is BlurEffect -> {
                        // A null blur result keeps the background unblurred.
                        val blurred = withContext(Dispatchers.Default) { blurBitmap(effect.intensity, background) }
                        if (blurred != null) {
                            background = blurred
                        }
                    }
                    is PixelateEffect -> {
                        images.firstOrNull()?.bitmap
                        background = withContext(Dispatchers.Default) { pixelateBitmap(effect.intensity, background) }
                    }
                    is CoverEffect -> {
                        // Effect colours are stored as the Long form of a Compose Color's packed
                        // value; toULong restores it before the conversion to ARGB.
                        val argb = Color(effect.color.toULong()).toArgb()
                        background = withContext(Dispatchers.Default) {
                            coverBitmap(background, argb, effect.opacity)
                        }
                    }
                    // Makes an empty transparent bitmap of the source size; further down, this
                    // case returns the subject alone.
                    RemoveEffect -> {
                        background = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                    }
                    NoneEffect -> Unit
                }

                // The people effect works only on the segmented foreground bitmap.
                when (val effect = peopleEffect) {
                    is BlurEffect2 -> {
                        val blurred = withContext(Dispatchers.Default) { blurBitmap(effect.intensity, foreground) }
                        if (blurred != null) {
                            subject = blurred
                        }
                    }
                    is PixelateFilter -> {
                        subject = withContext(Dispatchers.Default) { pixelateBitmap(effect.intensity, foreground) }
                    }
                    is CoverEffect2 -> {
                        val argb = Color(effect.color.toULong()).toArgb()
                        subject = withContext(Dispatchers.Default) { coverBitmap(foreground, argb, effect.opacity) }
                        val covered = subject
                        // The covered subject goes through applyMask with the unedited foreground
                        // before compositing.
                        subject = withContext(Dispatchers.Default) { applyMask(covered, foreground) }
                    }
                    NoneEffectParams -> subject = foreground
                }

                // With RemoveEffect and a blurred subject, the result is just that subject. Any
                // other background effect is composited under the subject.
                if (backgroundEffect is RemoveEffect) {
                    result = subject
                } else {
                    val composedBackground = background
                    val composedSubject = subject
                    result = withContext(Dispatchers.Default) {
                        compositeBitmaps(composedBackground, composedSubject)
                    }
                }
            }
        }

        // Eye bars are drawn as plain rectangles after the other shapes
        if (highlightRegions.isNotEmpty()) {
            // Regions are grouped by shape so that each shape takes one call, in order of first
            // appearance; eye-bar regions are drawn afterwards as plain rectangles. For shapes A,
            // eyes, B, A this gives a pass for A with two regions, one pass for B, then the eye
            // pass.
            val eyes = highlightRegions.filter { it.shape == EffectShape.EYES_RECTANGLE }
            val others = highlightRegions.filter { it.shape != EffectShape.EYES_RECTANGLE }
            for ((shape, regions) in others.groupBy { it.shape }) {
                val source = result
                val rects = regions.map { it.rect }
                val colors = regions.map { it.color.toArgb() }
                // Colours are listed in the same order as rects, so each region keeps its own
                // colour.
                result = withContext(Dispatchers.Default) { applyHighlightEffect(rects, source, shape, colors) }
            }
            if (eyes.isNotEmpty()) {
                val source = result
                val rects = eyes.map { it.rect }
                val colors = eyes.map { it.color.toArgb() }
                result = withContext(Dispatchers.Default) {
                    applyHighlightEffect(rects, source, EffectShape.RECTANGLE, colors)
                }
            }
        }

        if (coverRegions.isNotEmpty()) {
            // Same grouping as for highlights; cover regions are drawn on top of the highlighted
            // result.
            val eyes = coverRegions.filter { it.shape == EffectShape.EYES_RECTANGLE }
            val others = coverRegions.filter { it.shape != EffectShape.EYES_RECTANGLE }
            for ((shape, regions) in others.groupBy { it.shape }) {
                val source = result
                val rects = regions.map { it.rect }
                val colors = regions.map { it.color.toArgb() }
                result = withContext(Dispatchers.Default) { applyCoverEffect(rects, source, shape, colors) }
            }
            if (eyes.isNotEmpty()) {
                val source = result
                val rects = eyes.map { it.rect }
                val colors = eyes.map { it.color.toArgb() }
                result = withContext(Dispatchers.Default) {
                    applyCoverEffect(rects, source, EffectShape.RECTANGLE, colors)
                }
            }
        }

        if (blurRegions.isNotEmpty()) {
            // Blur regions ignore their stored colours, and every pass uses the global
            // strengthFraction.
            val eyes = blurRegions.filter { it.shape == EffectShape.EYES_RECTANGLE }
            val others = blurRegions.filter { it.shape != EffectShape.EYES_RECTANGLE }
            for ((shape, regions) in others.groupBy { it.shape }) {
                val source = result
                val rects = regions.map { it.rect }
                val strength = strengthFraction
                result = withContext(Dispatchers.Default) { applyBlurEffect(rects, source, strength, shape) }
            }
            if (eyes.isNotEmpty()) {
                val source = result
                val rects = eyes.map { it.rect }
                val strength = strengthFraction
                result = withContext(Dispatchers.Default) {
                    applyBlurEffect(rects, source, strength, EffectShape.RECTANGLE)
                }
            }
        }

        if (pixelateRegions.isNotEmpty()) {
            // Every pixelate pass uses the current pixelBlockSize, not a value stored with the
            // region.
            val eyes = pixelateRegions.filter { it.shape == EffectShape.EYES_RECTANGLE }
            val others = pixelateRegions.filter { it.shape != EffectShape.EYES_RECTANGLE }
            for ((shape, regions) in others.groupBy { it.shape }) {
                val source = result
                val rects = regions.map { it.rect }
                val blockSize = pixelBlockSize
                result = withContext(Dispatchers.Default) { applyPixelateEffect(rects, source, shape, blockSize) }
            }
            if (eyes.isNotEmpty()) {
                val source = result
                val rects = eyes.map { it.rect }
                val blockSize = pixelBlockSize
                result = withContext(Dispatchers.Default) {
                    applyPixelateEffect(rects, source, EffectShape.RECTANGLE, blockSize)
                }
            }
        }

        if (customAreaRegions.isNotEmpty()) {
            // Custom areas ignore their stored shape and colour and get a single rectangle blur
            // pass with strengthFraction.
            val source = result
            val rects = customAreaRegions.map { it.rect }
            val strength = strengthFraction
            result = withContext(Dispatchers.Default) {
                applyBlurEffect(rects, source, strength, EffectShape.RECTANGLE)
            }
        }

        if (brushStrokes.isNotEmpty()) {
            val canvas = canvasSize
            val size = if (canvas != null) Pair(canvas.width, canvas.height) else null
            // strokes are recorded in canvas coordinates and scaled to the bitmap
            val scale = if (size != null) {
                val (width, height) = size
                // A 1080x1920 canvas and a 2160x3840 result give a scale of (2.0, 2.0); a zero
                // width or height gives null.
                if (width > 0 && height > 0) {
                    Pair(result.width.toFloat() / width, result.height.toFloat() / height)
                } else {
                    null
                }
            } else {
                null
            }
            val source = result
            val strokes = brushStrokes
            // The stroke renderer also receives the unedited input bitmap alongside the current
            // result.
            result = withContext(Dispatchers.Default) { applyBrushStrokes(strokes, source, scale, size, bitmap) }
        }

        // Labels are drawn last, so no effect is applied over them. With labelsEnabled false they
        // are skipped but not removed.
        if (!labelsEnabled || textLabels.isEmpty()) {
            return result
        }
        val source = result
        val labels = textLabels
        result = withContext(Dispatchers.Default) { drawTextLabels(labels, source) }
        return result
    }

    /**
     * Tries, in order: the selected image's decoded bitmap, a decode of its uri, previewBitmap
     * when imageUriState is null, and finally a decode of imageUriState. A decode failure is
     * logged and gives null; nothing is cached here.
     */
    private suspend fun loadCurrentBitmap(): Bitmap? {
        if (selectedImage?.bitmap != null) {
            return selectedImage!!.bitmap
        }
        val uri = selectedImage?.uri
        if (uri != null) {
            return try {
                BitmapUtils.loadBitmap(context, selectedImage!!.uri!!, 100, false)
            } catch (e: Exception) {
                Timber.e("Failed to load the selected image")
                null
            }
        }
        if (imageUriState == null) {
            return previewBitmap
        }
        return try {
            BitmapUtils.loadBitmap(context, imageUriState!!, 100, false)
        } catch (e: Exception) {
            Timber.e("Failed to load the image")
            null
        }
    }

    /**
     * Builds a new list on each call, with ten colours in a fixed order.
     */
    fun getDefaultPalette(): List<Color> = listOf(
        Color.Red,
        Color.Green,
        Color.Blue,
        Color.Yellow,
        Color.Magenta,
        Color.Cyan,
        Color.Black,
        Color.Gray,
        Color(0xFFFF9800),
        Color(0xFF9C27B0)
    )

    /**
     * Returns the cached originalBitmap while it is not recycled. Otherwise it decodes the image
     * marked isSelected, or imageUriState, and caches the result. It returns null without caching
     * when there is nothing to decode or decoding fails.
     */
    private suspend fun loadOriginalBitmap(): Bitmap? {
        // releaseResources recycles this bitmap, so the recycled check forces a fresh decode
        // instead of handing out a dead bitmap.
        if (originalBitmap != null && !originalBitmap!!.isRecycled) {
            return originalBitmap
        }
        // Picks the image by its isSelected flag, not through selectedImage.
        val selected = images.firstOrNull { it.isSelected }
        val uri = selected?.uri
        val bitmap = try {
            if (uri != null) {
                BitmapUtils.loadBitmap(context, selected!!.uri!!, 100, false)
            } else {
                if (imageUriState == null) {
                    return null
                }
                BitmapUtils.loadBitmap(context, imageUriState!!, 100, false)
            }
        } catch (e: Exception) {
            Timber.e("Failed to load the original image")
            return null
        }
        originalBitmap = bitmap
        return bitmap
    }

    // the two loads under the static names Java's continuations resume into
    companion object {
        @JvmStatic suspend fun loadBitmap(viewModel: EditorViewModel): Bitmap? = viewModel.loadCurrentBitmap()
        @JvmStatic suspend fun loadSelectedBitmap(viewModel: EditorViewModel): Bitmap? = viewModel.loadOriginalBitmap()
    }

    /**
     * True once any region, stroke or label list is non-empty or a committed layer effect is set.
     * The draft stroke and pending slider effects do not count.
     */
    fun hasEdits(): Boolean =
        coverRegions.isNotEmpty() ||
            highlightRegions.isNotEmpty() ||
            blurRegions.isNotEmpty() ||
            pixelateRegions.isNotEmpty() ||
            customAreaRegions.isNotEmpty() ||
            brushStrokes.isNotEmpty() ||
            textLabels.isNotEmpty() ||
            peopleEffect != NoneEffectParams ||
            backgroundEffect != NoneEffect

    /**
     * The file is written on Dispatchers.IO; a null result means nothing was saved.
     */
    private suspend fun saveBitmap(bitmap: Bitmap, context: Context): Uri? =
        withContext(Dispatchers.IO) { saveBitmapForSharing(context, bitmap) }

    /**
     * Logs one analytics event describing the saved image: a presence flag and a count for each
     * kind of edit, the class names of both layer effects, and total_effects_count.
     */
    private fun logSavedProperties() {
        val bundle = Bundle()
        bundle.putBoolean("has_blur", blurRegions.isNotEmpty())
        bundle.putInt("blur_count", blurRegions.size)

        bundle.putBoolean("has_cover", coverRegions.isNotEmpty())
        bundle.putInt("cover_count", coverRegions.size)

        bundle.putBoolean("has_pixelate", pixelateRegions.isNotEmpty())
        bundle.putInt("pixelate_count", pixelateRegions.size)

        bundle.putBoolean("has_highlight", highlightRegions.isNotEmpty())
        bundle.putInt("highlight_count", highlightRegions.size)

        bundle.putBoolean("has_custom_area", customAreaRegions.isNotEmpty())
        bundle.putInt("custom_area_count", customAreaRegions.size)

        bundle.putBoolean("has_brush_strokes", brushStrokes.isNotEmpty())
        bundle.putInt("brush_stroke_count", brushStrokes.size)

        bundle.putBoolean("has_text_labels", textLabels.isNotEmpty())
        bundle.putInt("text_label_count", textLabels.size)

        bundle.putBoolean("has_people_effect", peopleEffect != NoneEffectParams)
        // The simple class name of the effect object, so "no effect" is reported under the name of
        // NoneEffectParams.
        bundle.putString("people_effect_type", peopleEffect.javaClass.simpleName)
        bundle.putBoolean("has_background_effect", backgroundEffect != NoneEffect)
        bundle.putString("background_effect_type", backgroundEffect.javaClass.simpleName)

        // total_effects_count counts kinds of edit, not items: 3 blur regions, 2 labels and a
        // background blur give 1 + 1 + 1 = 3.
        var total = if (blurRegions.isNotEmpty()) 1 else 0
        if (coverRegions.isNotEmpty()) total++
        if (pixelateRegions.isNotEmpty()) total++
        if (highlightRegions.isNotEmpty()) total++
        if (customAreaRegions.isNotEmpty()) total++
        if (brushStrokes.isNotEmpty()) total++
        if (textLabels.isNotEmpty()) total++
        if (peopleEffect != NoneEffectParams) total++
        bundle.putInt(
            "total_effects_count",
            if (backgroundEffect != NoneEffect) total + 1 else total
        )

        analyticsManager.logEvent("image_saved_properties", bundle)
    }

    /**
     * Builds the eye-bar rectangle from a face: inset by 12% of the width on each side, starting
     * 28% down and 20% of the height tall. A face (0, 0, 100, 200) gives (12, 56, 88, 96). The
     * result is a one-element list, so callers treat it like a list of parts.
     */
    fun createDefaultRect(faceRect: Rect): ArrayList<Rect> {
        val rects = ArrayList<Rect>()
        val fw = faceRect.width()
        val fh = faceRect.height()
        val top = faceRect.top + (0.28f * fh).toInt()
        val inset = (fw * 0.12f).toInt()
        val rect = Rect(faceRect.left + inset, top, faceRect.right - inset, top + (fh * 0.2f).toInt())
        rects.add(rect)
        Timber.d("Default rect: $rect")
        return rects
    }

    /**
     * With no selected image it only sets errorMessage. Otherwise, in a coroutine, it reuses
     * savedUri (which any pushHistory nulls) or renders and saves first; a missing bitmap or a
     * failed save ends without a message.
     */
    fun shareImage(context: Context) {
        if (selectedImage != null) {
            viewModelScope.launch {
                // the save sheet shares the image just saved rather than writing it again
                val uri = savedUri ?: saveBitmap(applyEffects(loadCurrentBitmap() ?: return@launch), context) ?: return@launch
                // The read-permission flag lets the receiving app open the content uri.
                val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in need not be an
                // Activity.
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            return
        }
        errorMessage = "No current image to share"
    }

    /** currentColor packed as the swatches compare it */
    fun selectedColor(): Long = currentColor.value.toLong()

    /**
     * Colour of the current tool. BLUR, any unlisted mode, and a brush other than COVER or DRAW
     * give Transparent; CUSTOM_AREA shares coverColor. For example, BRUSH with a BLUR brush gives
     * Transparent.
     */
    val currentColor: Color
        get() = when (currentMode) {
            EffectType.COVER -> coverColor
            EffectType.HIGHLIGHT -> highlightColor
            EffectType.PIXELATE -> pixelateColor
            EffectType.CUSTOM_AREA -> coverColor
            EffectType.BRUSH -> {
                if (brushEffectType == BrushEffectType.COVER) {
                    coverColor
                } else if (brushEffectType == BrushEffectType.DRAW) {
                    drawColor
                } else {
                    Color.Transparent
                }
            }
            // Only cover effects carry a layer colour; other layer effects give Transparent.
            EffectType.SUBJECT -> {
                val effect = peopleEffect
                if (effect is CoverEffect2) Color(effect.color.toULong()) else Color.Transparent
            }
            EffectType.BACKGROUND -> {
                val effect = backgroundEffect
                if (effect is CoverEffect) Color(effect.color.toULong()) else Color.Transparent
            }
            EffectType.TEXT_LABEL -> labelStyle.color
            else -> Color.Transparent
        }

    fun toggleOverlay() {
        showOverlay = !showOverlay
        Timber.d("Overlay visible: $showOverlay")
    }

    fun trackEvent(eventName: String) {
        analyticsManager.logEvent(eventName, null)
    }

    val selectedTool: EffectType
        get() = currentMode

    /**
     * Pushes an undo step on every call, even when the effect is unchanged, and always drops the
     * pending preview. Analytics fire only for an effect that is new and not NoneEffect.
     */
    fun selectBackground(effect: BackgroundEffect) {
        pushHistory()
        if (effect != NoneEffect && effect != backgroundEffect) {
            val type = when (effect) {
                is BlurEffect -> "blur"
                is PixelateEffect -> "pixelate"
                is CoverEffect -> "cover"
                is RemoveEffect -> "remove"
                else -> "none"
            }
            trackEvent("tool_used_background")
            val bundle = Bundle()
            bundle.putString("effect_type", type)
            analyticsManager.logEvent("tool_used_background", bundle)
        }
        backgroundEffect = effect
        pendingBackgroundEffect = null
    }

    /**
     * Clamps the scale to 0.1..1.2, rescales the width so its ratio to the font scale stays the
     * same (clamped to 0.3..1.6), and rebuilds labelRect. A label of width 1.0 at scale 0.25 moved
     * to scale 0.3 keeps the ratio 4 and so gets width 1.2.
     */
    fun updateLabelFontScale(id: String?, scale: Float) {
        val label = textLabels.firstOrNull { it.id == id } ?: return
        val fontScale = scale.coerceIn(0.1f, 1.2f)
        val currentFontScale = label.fontScale
        // keep the label's width-to-font ratio while scaling
        val widthFraction = ((if (currentFontScale > 0f) label.widthFraction / currentFontScale else 4f) * fontScale)
            .coerceIn(0.3f, 1.6f)
        // History is pushed only after the label is found, so a stale id leaves no empty undo
        // step.
        pushHistory()
        val labelRect = computeLabelRect(label.faceRect, label.position, widthFraction, fontScale, label.distanceFraction)
        textLabels = textLabels.map {
            if (it.id == id) {
                it.copy(widthFraction = widthFraction, fontScale = fontScale, labelRect = labelRect)
            } else {
                it
            }
        }
        Timber.d("Updated font scale for label=$id")
    }

    /**
     * Clamps the distance to 0..0.5 of the face size and rebuilds labelRect. A value of 0.8
     * becomes 0.5, which puts a TOP label 100 px above a face 200 px tall.
     */
    fun updateLabelDistance(id: String?, distance: Float) {
        val label = textLabels.firstOrNull { it.id == id } ?: return
        val distanceFraction = distance.coerceIn(0f, 0.5f)
        pushHistory()
        val labelRect = computeLabelRect(
            label.faceRect,
            label.position,
            label.widthFraction,
            label.fontScale,
            distanceFraction
        )
        textLabels = textLabels.map {
            if (it.id == id) it.copy(labelRect = labelRect, distanceFraction = distanceFraction) else it
        }
        Timber.d("Updated distance for label=$id")
    }

    /** Moves the label [id] to [position] around its face; with no such label the defaults change. */
    fun updateLabelPosition(id: String?, position: LabelPosition) {
        // With no matching label, only the defaults change and are persisted, with no undo step.
        val label = textLabels.firstOrNull { it.id == id }
        if (label == null) {
            labelStyle = labelStyle.copy(position = position)
            refreshLabelPreview()
            return
        }
        pushHistory()
        val labelRect = computeLabelRect(label.faceRect, position, label.widthFraction, label.fontScale, label.distanceFraction)
        textLabels = textLabels.map { if (it.id == id) it.copy(position = position, labelRect = labelRect) else it }
    }

    /**
     * An unknown id returns before pushHistory, the same as in updateLabelItalic.
     */
    fun updateLabelWeight(id: String?, weight: LabelWeight) {
        if (textLabels.firstOrNull { it.id == id } == null) {
            return
        }
        pushHistory()
        textLabels = textLabels.map { if (it.id == id) it.copy(weight = weight) else it }
        Timber.d("Updated weight for label=$id: $weight")
    }

    fun updateLabelItalic(id: String?, italic: Boolean) {
        if (textLabels.firstOrNull { it.id == id } == null) {
            return
        }
        pushHistory()
        textLabels = textLabels.map { if (it.id == id) it.copy(italic = italic) else it }
        Timber.d("Updated italic for label=$id")
    }

    /**
     * Same pattern as selectBackground: an undo step on every call, analytics only for a new
     * effect that is not none, and the pending preview cleared.
     */
    fun selectPeopleEffect(effect: PeopleEffect) {
        pushHistory()
        if (effect != NoneEffectParams && effect != peopleEffect) {
            val type = when (effect) {
                is BlurEffect2 -> "blur"
                is PixelateFilter -> "pixelate"
                is CoverEffect2 -> "cover"
                else -> "none"
            }
            trackEvent("tool_used_subject")
            val bundle = Bundle()
            bundle.putString("effect_type", type)
            analyticsManager.logEvent("tool_used_subject", bundle)
        }
        peopleEffect = effect
        pendingPeopleEffect = null
    }

    /**
     * Style values are captured now, before the coroutine starts. An existing label keeps its own
     * style, and a new one takes the current defaults (a template in use was applied to them when
     * the face was tapped, applyFaceTag).
     */
    fun updateLabelText(text: String) {
        // Without a selected template that is still present in labelTemplates, the text is dropped
        // and no label is written.
        val templateId = activeLabelId ?: return
        val template = labelTemplates.firstOrNull { it.id == templateId } ?: return
        writeLabel(text)
    }

    /** The label dialog's text on the active face (updateLabelText's body, which first needs a selected template). */
    private fun writeLabel(text: String) {
        // The face's existing label takes precedence over the selected label, and its own style is
        // kept; with neither, the current defaults apply.
        val labelId = activeFaceTag?.existingLabelId ?: activeLabelName
        val existing = if (labelId != null) textLabels.firstOrNull { it.id == labelId } else null
        val backgroundColor = existing?.labelColor ?: labelStyle.color
        val textColor = existing?.textColor ?: labelTextColor
        val weight = existing?.weight ?: labelWeight
        val italic = existing?.italic ?: labelItalic
        val position = existing?.position ?: labelStyle.position
        val widthFraction = existing?.widthFraction ?: labelStyle.widthFraction
        val fontScale = existing?.fontScale ?: labelStyle.fontScale
        val distanceFraction = existing?.distanceFraction ?: labelStyle.distanceFraction
        // The dialog state is read again inside the coroutine. If the dialog was closed before
        // this runs, nothing is written and no undo step is pushed.
        viewModelScope.launch {
            val faceTag = activeFaceTag ?: return@launch
            pushHistory()
            val labelRect = computeLabelRect(faceTag.faceRect, position, widthFraction, fontScale, distanceFraction)
            // The id comes from the face's existing label, else from the selected label, else from
            // a new random UUID.
            val id = faceTag.existingLabelId ?: activeLabelName ?: UUID.randomUUID().toString()
            val label = TextLabel(
                id = id,
                faceRect = faceTag.faceRect,
                labelText = text,
                labelColor = backgroundColor,
                textColor = textColor,
                weight = weight,
                italic = italic,
                position = position,
                widthFraction = widthFraction,
                fontScale = fontScale,
                labelRect = labelRect,
                distanceFraction = distanceFraction
            )
            // Replaces the label with this id and appends it, so an edited label moves to the end
            // of the list.
            textLabels = textLabels.filterNot { it.id == id } + label
            // The written label becomes the selected one.
            activeLabelName = id
            activeFaceTag = null
        }
    }

    /**
     * Zero or negative sizes give 18, and other sizes are clamped to 6..40: 3 gives 6 and 50 gives
     * 40.
     */
    val pixelBlockSize: Int
        get() {
            val size = pixelSizePx
            if (size <= 0) {
                return 18
            }
            return size.coerceIn(6, 40)
        }

    /**
     * When a selected template exists, its colours, position, sizes, weight and italic become the
     * defaults for new labels before the dialog opens.
     */
    fun applyFaceTag(faceRect: Rect, labelIdOrName: String?) {
        trackEvent("tool_used_facetag")
        val templateId = activeLabelId
        val template = if (templateId != null) {
            labelTemplates.firstOrNull { it.id == templateId }
        } else {
            null
        }
        if (template != null) {
            labelStyle = labelStyle.copy(
                color = Color(template.backgroundColorArgb),
                position = template.position,
                widthFraction = template.widthFraction,
                fontScale = template.fontScale,
                distanceFraction = template.distanceFraction
            )
            labelTextColor = Color(template.textColorArgb)
            // Each LabelFontWeightPref value maps to the LabelWeight of the same name;
            // saveLabelTemplate maps back the same way.
            labelWeight = when (template.weight) {
                LabelFontWeightPref.THIN -> LabelWeight.THIN
                LabelFontWeightPref.NORMAL -> LabelWeight.NORMAL
                LabelFontWeightPref.BOLD -> LabelWeight.BOLD
                LabelFontWeightPref.EXTRA_BOLD -> LabelWeight.EXTRA_BOLD
            }
            labelItalic = template.italic
        }
        // The dialog text is the tapped face's label text when a label id is given, and the
        // template's text otherwise. An id with no matching label, or the lack of a template,
        // gives an empty string.
        val resolvedLabel = if (labelIdOrName != null) {
            textLabels.firstOrNull { it.id == labelIdOrName }?.labelText
        } else {
            template?.text
        }
        activeFaceTag = LabelEditorState(faceRect, labelIdOrName, resolvedLabel ?: "")
    }

    /**
     * Persists labelStyle in a coroutine; here it is called only after the defaults change, not
     * after per-label edits.
     */
    fun refreshLabelPreview() {
        viewModelScope.launch {
            userDataRepository.saveLabelDefaults(labelStyle)
        }
    }

    fun showInterstitial(activity: Activity) {
        // Opens the ad dialog only when no ad has been shown yet and no free saves are left, and
        // starts loading an ad if one is not ready.
        if (!adShown && stepCount <= 0) {
            showAdDialog = true
            adMessage = null
            if (!adManager.isReady()) {
                adManager.load(true)
            }
        }
    }

    /**
     * Records references to the current lists and effects, not copies. This works because every
     * edit assigns a new list; mutating a list in place would also change past snapshots.
     */
    fun pushHistory() {
        val snapshot = EditingStateSnapshot(
            coverRects = coverRegions,
            highlightRects = highlightRegions,
            blurRects = blurRegions,
            pixelateRects = pixelateRegions,
            customAreaRects = customAreaRegions,
            peopleEffect = peopleEffect,
            backgroundEffect = backgroundEffect,
            brushStrokes = brushStrokes,
            textLabels = textLabels
        )
        undoStack.add(snapshot)
        Timber.d(
            "History pushed: size=${undoStack.size}, cover=${snapshot.coverRects.size}, " +
                "highlight=${snapshot.highlightRects.size}, blur=${snapshot.blurRects.size}, " +
                "pixelate=${snapshot.pixelateRects.size}, custom=${snapshot.customAreaRects.size}, " +
                "brush=${snapshot.brushStrokes.size}, labels=${snapshot.textLabels.size}"
        )
        // The 21st push drops the oldest snapshot, so 20 remain.
        if (undoStack.size > historyLimit) {
            undoStack.removeAt(0)
        }
        // Any new edit invalidates redo and the last saved file.
        redoStack.clear()
        savedUri = null
    }

    /**
     * Always records an undo step before adding.
     */
    fun addRegion(rect: Rect, mode: EffectType) {
        addRegionInternal(rect, mode, true)
    }

    fun selectLabelTemplate(id: Long?) {
        activeLabelId = id
        Timber.d("Active template: ${id ?: "<none>"}")
    }

    /**
     * Adds one region to the list for mode, with the colour of mode's tool and the current
     * shapeStyle. BLUR, PIXELATE and CUSTOM_AREA take currentColor, which follows currentMode
     * rather than mode. Callers that add several regions pass false and push one step themselves.
     */
    fun addRegionInternal(rect: Rect, mode: EffectType, pushHistory: Boolean) {
        if (pushHistory) {
            pushHistory()
        }
        when (mode) {
            // Layer modes have no regions, so nothing is added, although history may already have
            // been pushed.
            EffectType.NONE, EffectType.SUBJECT, EffectType.BACKGROUND -> Unit
            EffectType.COVER -> {
                val list = coverRegions.toMutableList()
                list.add(ColoredRect(rect, coverColor, shapeStyle))
                coverRegions = list
                trackEvent("tool_used_cover")
                Timber.d("Added cover region: $rect")
            }
            EffectType.BLUR -> {
                val list = blurRegions.toMutableList()
                // In BLUR mode currentColor is Transparent, so blur regions store that colour.
                list.add(ColoredRect(rect, currentColor, shapeStyle))
                blurRegions = list
                trackEvent("tool_used_blur")
                Timber.d("Added blur region #${list.size}: $rect")
            }
            EffectType.HIGHLIGHT -> {
                val list = highlightRegions.toMutableList()
                list.add(ColoredRect(rect, highlightColor, shapeStyle))
                highlightRegions = list
                trackEvent("tool_used_highlight")
                Timber.d("Added highlight region: $rect")
            }
            EffectType.PIXELATE -> {
                val list = pixelateRegions.toMutableList()
                list.add(ColoredRect(rect, currentColor, shapeStyle))
                pixelateRegions = list
                trackEvent("tool_used_pixelate")
                Timber.d("Added pixelate region #${list.size}: $rect")
            }
            EffectType.CUSTOM_AREA -> {
                val list = customAreaRegions.toMutableList()
                list.add(ColoredRect(rect, currentColor, shapeStyle))
                customAreaRegions = list
                trackEvent("tool_used_custom_area")
                Timber.d("Added custom area #${list.size}: $rect")
            }
            else -> Timber.d("Mode $mode does not add regions")
        }
    }

    fun setActiveLabel(name: String?) {
        activeLabelName = name
        val active = activeLabelName
        Timber.d("Active label set to: ".plus(active ?: "<none>"))
    }

    /**
     * Drops the points, the settings and the shown draft together, so buildBrushStroke returns
     * null afterwards.
     */
    fun clearDraft() {
        savedList = null
        toolMode = null
        draft = null
        Timber.d("Draft cleared")
    }

    /**
     * Recycles each owned bitmap before dropping its reference. It then clears the image
     * references, region and stroke lists, the draft and the layer effects, restores the default
     * colours and tool, and empties both history stacks. loadEditorState, prepare, closeImage,
     * startNewImage and onImagePicked all go through here.
     */
    fun releaseResources() {
        val preview = previewBitmap
        if (preview != null && !preview.isRecycled) {
            preview.recycle()
            Timber.d("Recycled preview bitmap")
        }
        val original = originalBitmap
        if (original != null && !original.isRecycled) {
            original.recycle()
            Timber.d("Recycled original bitmap")
        }
        // Dropping the reference makes loadOriginalBitmap decode afresh next time.
        originalBitmap = null
        for (image in images) {
            val bitmap = image.bitmap
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
                Timber.d("Recycled image bitmap")
            }
        }
        imageUriState = null
        imageUri = null
        errorMessage = null
        previewBitmap = null
        editedBitmap = null
        images = emptyList()
        selectedImage = null
        editedImages = emptyList()
        canvasSize = null
        previousSegmentation = null
        val mask = segmentation?.bitmap
        if (mask != null && !mask.isRecycled) {
            mask.recycle()
        }
        segmentation = null
        val overlay = overlayBitmap
        if (overlay != null && !overlay.isRecycled) {
            overlay.recycle()
        }
        overlayBitmap = null
        // pushHistory here also clears savedUri and the redo stack. The stacks are emptied at the
        // end, so the editor restarts with no undo history.
        pushHistory()
        clearMarks()
        clearDraft()
        peopleEffect = NoneEffectParams
        backgroundEffect = NoneEffect
        Timber.d("Editor state reset")
        // Switching to NONE also clears the selected label and records the old tool in
        // previousTool.
        selectTool(EffectType.NONE)
        showOverlay = false
        isColorPickerOpen = false
        recentColors = emptyList()
        highlightColor = Color.Yellow.copy(alpha = 0.4f)
        coverColor = Color.Red
        pixelateColor = Color.Black
        undoStack.clear()
        redoStack.clear()
    }

    /**
     * ERASER and MOVE_ZOOM are not remembered, so toggleToDraw can return to the last drawing
     * brush: BLUR, then ERASER, then toggleToDraw selects BLUR again. Only MOVE_ZOOM enables zoom.
     */
    fun selectBrushEffectType(effectType: BrushEffectType) {
        brushEffectType = effectType
        isZoomEnabled = effectType == BrushEffectType.MOVE_ZOOM
        if (effectType !in setOf(BrushEffectType.ERASER, BrushEffectType.MOVE_ZOOM)) {
            lastBrushEffectType = effectType
        }
        Timber.d("Brush effect: $effectType, last: $lastBrushEffectType")
    }

    /**
     * Sizes the label as widthFraction × face width by heightFraction × face height (callers pass
     * fontScale), each at least 4 px, and places it distanceFraction of the face size away on the
     * chosen side. For face (100, 100, 300, 300), width 1.0, height 0.25 and distance 0.1, the
     * label is 200×50 with a 20 px gap: TOP gives (100, 30, 300, 80) and LEFT gives (-120, 175,
     * 80, 225). The rect is not clamped to the image.
     */
    fun computeLabelRect(
        faceRect: Rect,
        position: LabelPosition,
        widthFraction: Float,
        heightFraction: Float,
        distanceFraction: Float?
    ): Rect {
        val fw = faceRect.width()
        val fh = faceRect.height()
        val labelW = (widthFraction * fw).toInt().coerceAtLeast(4)
        val labelH = (heightFraction * fh).toInt().coerceAtLeast(4)
        // A null distanceFraction throws here, so callers must pass a value.
        val distance = distanceFraction!!
        val distanceY = (fh * distance).toInt()
        val distanceX = (fw * distance).toInt()

        // The label is centred horizontally on the face by default; LEFT and RIGHT replace left
        // below.
        var left = faceRect.left + (fw - labelW) / 2
        val top = when (position) {
            LabelPosition.TOP -> faceRect.top - distanceY - labelH
            LabelPosition.BOTTOM -> faceRect.bottom + distanceY
            LabelPosition.LEFT, LabelPosition.RIGHT -> faceRect.top + (fh - labelH) / 2
        }
        if (position == LabelPosition.LEFT) {
            left = faceRect.left - distanceX - labelW
        } else if (position == LabelPosition.RIGHT) {
            left = faceRect.right + distanceX
        }
        return Rect(left, top, left + labelW, top + labelH)
    }

    /**
     * Returns null unless both the draft settings and at least one point exist. The points are
     * copied into new PointF objects, so later changes to the draft list do not reach the stroke.
     * Each stroke gets a new random id.
     */
    fun buildBrushStroke(): BrushStroke? {
        val settings = toolMode
        if (settings != null) {
            val points = savedList
            if (points != null && points.isNotEmpty()) {
                val copied = points.map { PointF(it.x, it.y) }
                return BrushStroke(
                    UUID.randomUUID().toString(),
                    settings.effectType,
                    copied,
                    settings.sizePx,
                    settings.strength,
                    settings.color
                )
            }
        }
        return null
    }

    fun setColor(color: Long) = setColor(p1.p_2.real(color))

    /**
     * Routes a picked colour by tool. Highlight picks are forced to 0.4 alpha, so opaque red
     * becomes 40% red. A layer colour changes only when the layer already has a cover effect; the
     * opacity is kept, and the change goes through the select methods, so it is an undo step.
     */
    fun setColor(color: Color) {
        when (currentMode) {
            EffectType.COVER -> updateCoverColor(color)
            EffectType.HIGHLIGHT -> {
                highlightColor = color.copy(alpha = 0.4f)
                Timber.d("Highlight color: $highlightColor")
            }
            EffectType.PIXELATE -> {
                pixelateColor = color
                Timber.d("Pixelate color: $color")
            }
            EffectType.CUSTOM_AREA -> updateCoverColor(color)
            // Brush colours change only for the COVER brush (which shares coverColor) and the DRAW
            // brush.
            EffectType.BRUSH -> {
                if (brushEffectType == BrushEffectType.COVER) {
                    updateCoverColor(color)
                } else if (brushEffectType == BrushEffectType.DRAW) {
                    drawColor = color
                }
            }
            EffectType.SUBJECT -> {
                val effect = peopleEffect
                if (effect is CoverEffect2) {
                    selectPeopleEffect(CoverEffect2(effect.opacity, color.value.toLong()))
                }
            }
            EffectType.BACKGROUND -> {
                val effect = backgroundEffect
                if (effect is CoverEffect) {
                    selectBackground(CoverEffect(effect.opacity, color.value.toLong()))
                }
            }
            EffectType.TEXT_LABEL -> updateLabelBackgroundColor(color)
            else -> Unit
        }
    }

    /**
     * Only regions added later take the colour; existing regions keep the colour stored in their
     * ColoredRect, and no undo step is pushed.
     */
    fun updateCoverColor(color: Color) {
        coverColor = color
        Timber.d("Cover color: $color")
    }

    /**
     * Warms the originalBitmap cache in the background; the returned bitmap is discarded.
     */
    fun preloadOriginalBitmap() {
        viewModelScope.launch {
            loadOriginalBitmap()
        }
    }

    /**
     * BLUR followed by CUSTOM_AREA twice leaves previousTool as BLUR; selecting any other tool
     * twice makes previousTool that same tool.
     */
    fun selectTool(mode: EffectType) {
        if (mode == EffectType.CUSTOM_AREA) {
            if (currentMode != EffectType.CUSTOM_AREA) {
                previousTool = currentMode
            }
        } else {
            previousTool = currentMode
        }
        currentMode = mode
        // custom areas and drawing brushes take the touch input instead of zooming
        isZoomEnabled = when (mode) {
            EffectType.CUSTOM_AREA -> false
            EffectType.BRUSH -> brushEffectType == BrushEffectType.MOVE_ZOOM
            else -> true
        }
        // Logs, for example, "tool_selected_blur"; NONE is not logged.
        if (mode != EffectType.NONE) {
            trackEvent("tool_selected_".plus(mode.name.lowercase(Locale.ROOT)))
        }
        Timber.d("Tool: $mode, previous: $previousTool")
        if (mode == EffectType.BLUR) {
            Timber.d("Blur regions: ${blurRegions.size}")
        }
        // Leaving the brush tool drops an unfinished stroke.
        if (mode != EffectType.BRUSH && draft != null) {
            clearDraft()
        }
        // The selected label stays selected only in TEXT_LABEL mode.
        if (mode != EffectType.TEXT_LABEL) {
            activeLabelName = null
        }
    }

    fun setEffectShape(effectShape: EffectShape) {
        viewModelScope.launch {
            // The shape is set inside the coroutine before the settings write; the init collector
            // applies it again when settings emit.
            shapeStyle = effectShape
            userDataRepository.setEffectShape(effectShape)
        }
    }

    /**
     * Turns strengthPercent into a fraction. Non-finite or non-positive values give 1.0; other
     * values are clamped to 5..100 and divided by 100. So 2 gives 0.05, 40 gives 0.4 and 150 gives
     * 1.0.
     */
    val strengthFraction: Float
        get() {
            val percent = strengthPercent
            val clamped = if (percent.isFinite() && percent > 0f) percent.coerceIn(5f, 100f) else 100f
            return (clamped / 100f).coerceIn(0.05f, 1f)
        }

    fun updateLabelBackgroundColor(color: Long) = updateLabelBackgroundColor(p1.p_2.real(color))

    /**
     * With a selected label, the colour goes to that label as one undo step, and a selected id
     * with no label changes nothing. With no selection, the default label colour changes and is
     * persisted.
     */
    fun updateLabelBackgroundColor(color: Color) {
        val id = activeLabelName
        if (id != null) {
            if (textLabels.firstOrNull { it.id == id } == null) {
                return
            }
            pushHistory()
            textLabels = textLabels.map { if (it.id == id) it.copy(labelColor = color) else it }
            Timber.d("Updated color for label=".plus(id))
            return
        }
        labelStyle = labelStyle.copy(color = color)
        refreshLabelPreview()
    }

    fun updateLabelTextColor(color: Long) = updateLabelTextColor(p1.p_2.real(color))

    /**
     * Same rules as updateLabelBackgroundColor, except that with no selection only labelTextColor
     * changes.
     */
    fun updateLabelTextColor(color: Color) {
        val id = activeLabelName
        if (id != null) {
            if (textLabels.firstOrNull { it.id == id } == null) {
                return
            }
            pushHistory()
            textLabels = textLabels.map { if (it.id == id) it.copy(textColor = color) else it }
            Timber.d("Updated text color for label=".plus(id))
            return
        }
        labelTextColor = color
    }

    /**
     * For the label targets it shows the selected label's colour, falling back to the defaults
     * when no label is selected or found.
     */
    val pickerColor: Color
        get() = when (colorTarget) {
            ColorTarget.MODE -> currentColor
            ColorTarget.LABEL_BACKGROUND -> {
                val id = activeLabelName
                val label = if (id != null) textLabels.firstOrNull { it.id == id } else null
                label?.labelColor ?: labelStyle.color
            }
            ColorTarget.LABEL_TEXT -> {
                val id = activeLabelName
                val label = if (id != null) textLabels.firstOrNull { it.id == id } else null
                label?.textColor ?: labelTextColor
            }
        }

    // ---- The names the editor's screens, actions and tasks use for the state above ----

    var stepCount: Int
        get() = strengthSteps.value
        set(value) { strengthSteps.value = value }

    /**
     * Recomputed when brushEffectType changes, since that is Compose state; requestSave reads it.
     */
    @JvmField val isEraserActive: State<Boolean> = derivedStateOf { brushEffectType == BrushEffectType.ERASER }

    /** Points of the stroke being drawn (savedList). */
    var points: ArrayList<PointF>?
        get() = savedList
        set(value) { savedList = value }

    /** Settings of the stroke being drawn (toolMode). */
    var brushStrokeConfig: BrushStrokeConfig?
        get() = toolMode
        set(value) { toolMode = value }

    /** The stroke being drawn, rebuilt as points arrive. */
    val toolModeFlow get() = activePath

    /**
     * Builds the current stroke without committing it or touching history.
     */
    fun effectType(): BrushStroke? = buildBrushStroke()

    /** Adds the stroke being drawn to the strokes, as one undo step, and clears the draft. */
    fun finishDraft() {
        // Commits only when a stroke can be built, and pushes one undo step only for a commit; the
        // draft is cleared either way.
        val stroke = buildBrushStroke()
        if (stroke != null) {
            pushHistory()
            brushStrokes = brushStrokes + stroke
            trackEvent("tool_used_brush")
        }
        clearDraft()
    }

    val toolModeValue: EffectType get() = currentMode
    val editMode: EditMode get() = currentMode
    val selectionMode: SelectionMode get() = currentMode
    val shape: EffectShape get() = shapeStyle
    val editingTool: BrushEffectType get() = brushEffectType
    val lastEffectTool: BrushEffectType get() = lastBrushEffectType
    val brushOpacity get() = strength

    /** Colour of new DRAW strokes. */
    val effectiveColor: State<Color> = derivedStateOf { drawColor }

    /** Effect a custom area takes; NONE falls back to blur. */
    val customAreaEffect = mutableStateOf(EffectType.NONE)

    fun setToolMode(mode: EffectType) = selectTool(mode)

    /** Picks the brush effect (the brush panel's tool). */
    fun selectTool(tool: EditingTool) = selectBrushEffectType(tool)

    val drawPaths: List<BrushStroke> get() = brushStrokes

    /**
     * Replaces the strokes without an undo step.
     */
    fun setDrawPaths(strokes: List<BrushStroke>) {
        brushStrokes = strokes
    }

    /**
     * The textLabels property already has a JVM setter named setTextLabels with this signature, so
     * this function needs another JVM name. It pushes no undo step.
     */
    @JvmName("replaceTextLabels")
    fun setTextLabels(labels: List<TextLabel>) {
        textLabels = labels
    }

    fun saveUndoState() = pushHistory()

    fun cancelActivePath() = clearDraft()

    val maxHistorySize: Int get() = historyLimit

    // snapshot slots: highlight, custom areas, people and background effects
    val eraseStrokes: List<ColoredRect> get() = highlightRegions
    val eraseStrokesState get() = highlightRegionsState
    val manualRegions: List<ColoredRect> get() = customAreaRegions
    val manualRegionsState get() = customAreaRegionsState
    val canvasTransform: PeopleEffect get() = peopleEffect
    val canvasTransformState get() = peopleEffectState
    val effectSettings: BackgroundEffect get() = backgroundEffect
    val effectSettingsState get() = backgroundEffectState
    val blurEffect get() = backgroundEffectState
    val pixelateEffect get() = backgroundEffectState

    /**
     * Both hooks drop savedUri, so the next share saves the restored state again, and then log the
     * action.
     */
    suspend fun onUndoApplied() { savedUri = null; trackEvent("undo") }

    suspend fun onRedoApplied() { savedUri = null; trackEvent("redo") }

    /** Shows the edited image against the original while set. */
    val compareMode = mutableStateOf(false)
    val isCompareMode: Boolean get() = compareMode.value

    /** The bottom sheet open over the editor (null: none). */
    val activeSheet = mutableStateOf<Any?>(null)

    fun setActiveSheet(sheet: Any?) {
        activeSheet.value = sheet
    }

    /** Commits the previewed people/background effects and leaves the current tool. */
    fun applyChanges() {
        // Pending layer effects are committed first, each as its own undo step; then a draft
        // stroke is finished, and the tool goes back to NONE.
        pendingPeopleEffect?.let { selectPeopleEffect(it) }
        pendingBackgroundEffect?.let { selectBackground(it) }
        if (draft != null) finishDraft()
        selectTool(EffectType.NONE)
    }

    val selectedTemplateId: Long? get() = activeLabelId

    fun setLabelText(text: String) = updateLabelText(text)

    val selectedLabelId: String? get() = activeLabelName

    fun selectLabel(id: String?) = setActiveLabel(id)

    /** The label whose long-press menu is open. */
    val labelMenuTarget = mutableStateOf<String?>(null)

    fun setLabelMenuTarget(id: String?) {
        labelMenuTarget.value = id
    }

    /** Opens the text editor for the label [id] with [text]. */
    fun editLabel(text: String, id: String) {
        // Opens the dialog for an existing label with the given text instead of the label's own
        // text; an unknown id does nothing.
        val label = textLabels.firstOrNull { it.id == id } ?: return
        activeLabelName = id
        activeFaceTag = LabelEditorState(label.faceRect, id, text)
    }

    /** Removes the label [id] (one undo step). */
    fun deleteLabel(id: String) {
        if (textLabels.none { it.id == id }) return
        pushHistory()
        textLabels = textLabels.filterNot { it.id == id }
        // The selection is cleared only when it pointed at the deleted label.
        if (activeLabelName == id) activeLabelName = null
    }

    val labelDefaults: LabelDefaults get() = labelStyle

    /**
     * Replaces the defaults without persisting them.
     */
    fun updateLabelDefaults(defaults: LabelDefaults) {
        labelStyle = defaults
    }

    fun onLabelSizeChanged() = refreshLabelPreview()

    fun setLabelSize(id: String?, size: Float) = updateLabelFontScale(id, size)

    fun setLabelCornerRadius(id: String?, radius: Float) = updateLabelDistance(id, radius)

    fun setLabelWeight(id: String?, weight: LabelWeight) = updateLabelWeight(id, weight)

    fun setLabelItalic(id: String?, italic: Boolean) = updateLabelItalic(id, italic)

    fun updateBrushColor(color: Long) = setColor(Color(color.toULong()))

    /** Back to an empty editor. */
    fun loadEditorState() = releaseResources()

    // ---- Opening an image, its faces, the rendered result and saving ----

    private val faceDetection = FaceDetectionRepository(context)

    /** Faces found in the open image, in the loaded bitmap's pixels. */
    var detectedRects by mutableStateOf<List<Rect>>(emptyList())

    /** The open image with every effect applied; rendered again by [updatePreview]. */
    var editedBitmap by mutableStateOf<Bitmap?>(null)

    /** Where the last save went. */
    var savedUri by mutableStateOf<Uri?>(null)

    /** Made once, from the first context handed in (r_2 kind 6). */
    var contextHolder: support.ContextHolder? = null

    val selectedUri: Uri? get() = imageUriState
    val sourceBitmap: Bitmap? get() = previewBitmap
    val importedImage: EditorImage? get() = selectedImage

    /** Opens [uri] in the editor: loads it, finds its faces and renders it. */
    fun onImagePicked(context: Context, uri: Uri?) {
        // A null uri is ignored and the current image stays open.
        if (uri == null) return
        // Everything from the previous image is released first, including its history.
        releaseResources()
        savedUri = null
        imageUriState = uri
        imageUri = uri
        val image = EditorImage(uri = uri, isSelected = true)
        images = listOf(image)
        selectedImage = image
        isLoading = true
        trackEvent("image_opened")
        viewModelScope.launch {
            try {
                // Decodes with the constructor's context on Dispatchers.IO.
                val bitmap = withContext(Dispatchers.IO) { BitmapUtils.loadBitmap(this@EditorViewModel.context, uri, 100, false) }
                val loaded = image.copy(bitmap = bitmap)
                images = listOf(loaded)
                selectedImage = loaded
                // The first rendered image is the unedited bitmap.
                editedBitmap = bitmap
                // the photo's palette for the colour rows (CropCoroutine's palette body)
                dj.b0_2.w(viewModelScope, Dispatchers.Default, null, CropCoroutine(this@EditorViewModel, bitmap, null), 2)
                // Faces are searched for after decoding, because their rectangles are scaled to
                // this bitmap's size.
                detectFaces(uri, bitmap)
            } catch (e: Exception) {
                Timber.e(e)
                // A decode error shows its own message, or a fallback text when it has none.
                errorMessage = e.message ?: "Failed to load the image"
            } finally {
                // Runs on success and on failure, so the loading flag never stays on.
                isLoading = false
            }
        }
    }

    /** An image shared from another app opens like a picked one. */
    fun loadSharedImage(context: Context, uri: Uri) = onImagePicked(context, uri)

    /** Clears the editor before an image handed over from outside is loaded. */
    fun prepare() = releaseResources()

    /**
     * Scales detector rectangles into the bitmap's pixels by bitmap size over the size the
     * detector reported; a zero reported size uses a factor of 1. A reported width of 4000 and a
     * bitmap width of 1000 give sx 0.25, so a left edge of 800 becomes 200. A detector failure
     * leaves an empty face list.
     */
    private suspend fun detectFaces(uri: Uri, bitmap: Bitmap) {
        detectedRects = try {
            val result = faceDetection.detectFaces(uri)
            val sx = if (result.imageSize.width > 0) bitmap.width.toFloat() / result.imageSize.width else 1f
            val sy = if (result.imageSize.height > 0) bitmap.height.toFloat() / result.imageSize.height else 1f
            result.faces.map {
                Rect((it.rect.left * sx).toInt(), (it.rect.top * sy).toInt(), (it.rect.right * sx).toInt(), (it.rect.bottom * sy).toInt())
            }
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
        Timber.d("Faces found: ${detectedRects.size}")
    }

    /** Renders the open image with its effects into [editedBitmap]. */
    fun updatePreview() {
        // Each call starts its own render from loadCurrentBitmap; nothing happens when there is no
        // bitmap.
        viewModelScope.launch {
            val bitmap = loadCurrentBitmap() ?: return@launch
            editedBitmap = applyEffects(bitmap)
        }
    }

    /**
     * A tap on a found face: removes the current tool's region on that face, or adds one (split
     * into the eye bar for EYES_RECTANGLE). Text labels open the label editor for the face.
     */
    fun toggleFace(face: Rect) {
        // In label mode, a face tap opens the label dialog for the label already on that face, if
        // there is one.
        if (currentMode == EffectType.TEXT_LABEL) {
            applyFaceTag(face, textLabels.firstOrNull { it.faceRect == face }?.id)
            return
        }
        // With the eye-bar shape, a face gets only its eye bar; other shapes use the whole face
        // rect.
        val parts = if (shapeStyle == EffectShape.EYES_RECTANGLE) createDefaultRect(face) else listOf(face)
        // Only the four region tools respond; any other mode returns before an undo step is
        // pushed.
        val state = when (currentMode) {
            EffectType.COVER -> coverRegionsState
            EffectType.BLUR -> blurRegionsState
            EffectType.PIXELATE -> pixelateRegionsState
            EffectType.HIGHLIGHT -> highlightRegionsState
            else -> return
        }
        // A region counts as on this face when its rect equals the eye bar or the whole face. With
        // eye bars on, tapping a face that already has a full-face cover removes that cover
        // instead of adding a bar.
        val existing = state.value.filter { region -> parts.any { it == region.rect } || region.rect == face }
        // One undo step covers either the removal or the additions.
        pushHistory()
        if (existing.isNotEmpty()) {
            // Removes every region equal to a match, not just the first.
            state.value = state.value - existing.toSet()
        } else {
            for (part in parts) addRegionInternal(part, currentMode, false)
        }
    }

    /**
     * An argument that is not a Rect throws ClassCastException.
     */
    fun onRectTapped(face: Any) = toggleFace(face as Rect)

    /** The current tool's region on every found face. */
    fun applyToAllFaces() {
        // One undo step for all faces; when no faces were found, nothing happens.
        if (detectedRects.isEmpty()) return
        pushHistory()
        for (face in detectedRects) {
            val parts = if (shapeStyle == EffectShape.EYES_RECTANGLE) createDefaultRect(face) else listOf(face)
            for (part in parts) addRegionInternal(part, currentMode, false)
        }
    }

    /** Saves the edited image to the gallery in the format chosen in settings (JPG or PNG). */
    fun saveToGallery(context: Context) {
        viewModelScope.launch { saveEditedImage(context) }
    }

    /**
     * Renders the edit and writes it into Pictures/BlurFace (SuspendTask 20, which sets savedUri);
     * a saved image counts towards the review prompt (totalImagesSaved). True when it was saved.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveEditedImage(context: Context): Boolean {
        // Renders the image, stores editedBitmap, then saves on Dispatchers.IO. Errors during the
        // save are logged, and success is judged only by whether savedUri was set.
        val bitmap = loadCurrentBitmap()
        if (bitmap == null) {
            errorMessage = "No image to save"
            return false
        }
        val edited = applyEffects(bitmap)
        editedBitmap = edited
        // Cleared first so that a uri left from an earlier save cannot count as this save's
        // result.
        savedUri = null
        try {
            withContext(Dispatchers.IO, androidx.lifecycle.SuspendTask(this, context, "photo", edited, null, 20) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            // Reached only when the save call did not throw.
            userDataRepository.incrementImagesSaved()
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Analytics are logged only for a successful save.
        if (savedUri == null) errorMessage = "Failed to save the image" else logSavedProperties()
        return savedUri != null
    }

    // ---- The editor screen's names ----

    var showSaveDialog by mutableStateOf(false)

    /**
     * Saves the edited image, then offers share / view / a new image. A free user's save with a
     * pixelate, cover, people or background effect (ExitLambda's rule) uses one free save; with
     * none left the rewarded-ad dialog is offered instead (showInterstitial) and nothing is saved.
     */
    fun requestSave(context: Context) {
        // A save uses a free save only for a free user whose eraser is not active, and only when
        // the image has pixelate or cover regions, a pixelate or blur people effect, or a cover or
        // remove background effect. With stepCount 1 and a cover region, the count drops to 0 and
        // the save runs; the next such save opens the ad dialog instead.
        val usesFreeSave = !isPremium.value && !isEraserActive.value && (pixelateRegions.isNotEmpty() ||
            coverRegions.isNotEmpty() || peopleEffect is PixelateFilter || peopleEffect is BlurEffect2 ||
            backgroundEffect is CoverEffect || backgroundEffect is RemoveEffect)
        if (usesFreeSave) {
            // A context that is not an Activity gives neither a dialog nor a save.
            if (stepCount <= 0) {
                (context as? Activity)?.let { showInterstitial(it) }
                return
            }
            // The free save is used up before saving starts.
            stepCount -= 1
        }
        showAdDialog = false
        // The share/view dialog opens only when the save succeeded.
        viewModelScope.launch {
            if (saveEditedImage(context)) showSaveDialog = true
        }
    }

    fun startNewImage() {
        // Closes the dialog, then clears the editor.
        showSaveDialog = false
        releaseResources()
    }

    fun closeImage() = releaseResources()

    /** Leaving the editor screen drops an unfinished stroke. */
    fun onScreenDisposed(context: Context) = clearDraft()

    fun dismissError() {
        errorMessage = null
    }

    val showColorPicker: Boolean get() = isColorPickerOpen

    fun dismissColorPicker() {
        isColorPickerOpen = false
    }

    /** A colour from the picker: applied to the picker's target and kept first among the recent colours. */
    fun onColorPicked(color: Long) {
        // With recent colours [blue, red], picking red gives [red, blue]. The list keeps at most
        // ten entries, and the picker closes.
        val picked = Color(color.toULong())
        when (colorTarget) {
            ColorTarget.MODE -> setColor(picked)
            ColorTarget.LABEL_BACKGROUND -> updateLabelBackgroundColor(picked)
            ColorTarget.LABEL_TEXT -> updateLabelTextColor(picked)
        }
        recentColors = (listOf<Any?>(picked) + recentColors.filter { it != picked }).take(10)
        isColorPickerOpen = false
    }

    val foregroundEffect: PeopleEffect get() = peopleEffect
    val previewForegroundEffect: PeopleEffect? get() = pendingPeopleEffect
    val previewBackgroundEffect: BackgroundEffect? get() = pendingBackgroundEffect
    val previewSegmentation: BitmapHolder? get() = previousSegmentation
    val blurRects: List<ColoredRect> get() = blurRegions
    val pixelateRects: List<ColoredRect> get() = pixelateRegions
    val customAreaRects: List<ColoredRect> get() = customAreaRegions
    val manualRects: List<ColoredRect> get() = highlightRegions
    val placedLabels: List<TextLabel> get() = textLabels
    val showLabels: Boolean get() = labelsEnabled
    val showOutlines: Boolean get() = showOverlay
    val selectionColor: Color get() = currentColor
    val strokeColor: Color get() = drawColor
    val effectShape: EffectShape get() = shapeStyle
    val blurRadius: Float get() = strengthFraction
    val pixelSize: Int get() = pixelBlockSize
    val isPanEnabled: Boolean get() = isZoomEnabled
    /**
     * Size of the selected image's decoded bitmap, or of previewBitmap; null when neither exists.
     */
    val originalSize: IntSize?
        get() = (selectedImage?.bitmap ?: previewBitmap)?.let { IntSize(it.width, it.height) }

    /** A rectangle drawn on the image becomes a region of the current tool. */
    fun onRectAdded(rect: Any) = addRegion(rect as Rect, currentMode)

    /** Removes the region drawn at [rect] from every region list. */
    fun onRectRemoved(rect: Any) {
        // Removes matching regions from every list whatever the current tool, as one undo step
        // that is pushed even when nothing matches.
        pushHistory()
        coverRegions = coverRegions.filterNot { it.rect == rect }
        highlightRegions = highlightRegions.filterNot { it.rect == rect }
        blurRegions = blurRegions.filterNot { it.rect == rect }
        pixelateRegions = pixelateRegions.filterNot { it.rect == rect }
        customAreaRegions = customAreaRegions.filterNot { it.rect == rect }
    }

    fun onStrokeStarted() = Unit

    /**
     * Kept as fields because a new GestureHandler is built for every point, so values the handler
     * keeps in them survive from one point to the next.
     */
    private val brushTouchTime = mutableStateOf(0L)
    private val brushDragging = mutableStateOf(false)

    /** A brush point from the overlay, in image pixels: the first starts the stroke (GestureHandler 2), the rest extend it. */
    fun onBrushPoint(point: PointF, start: Boolean) =
        GestureHandler(this, brushTouchTime, brushDragging, if (start) 2 else 3).invoke(point)

    fun onStrokeFinished() = finishDraft()

    /** Drops every region and brush stroke placed on the image. */
    private fun clearMarks() {
        // Text labels and layer effects are not touched here.
        coverRegions = emptyList()
        highlightRegions = emptyList()
        blurRegions = emptyList()
        pixelateRegions = emptyList()
        customAreaRegions = emptyList()
        brushStrokes = emptyList()
    }

    /** The open image as a bitmap, for the crop screen. */
    suspend fun loadCropSource(context: Context): Bitmap? = loadCurrentBitmap()

    fun cancelCrop() = selectTool(EffectType.NONE)

    /**
     * Replaces the open image with its cropped copy through CropCoroutine's crop body (one undo
     * step; regions, strokes and labels cleared; faces found again), then shows it and leaves
     * crop mode.
     */
    suspend fun applyCrop(context: Context, cropped: Bitmap) {
        dj.b0_2.w(viewModelScope, null, null, CropCoroutine(cropped, this, null), 3)
        // With imageUriState cleared, loadCurrentBitmap and loadOriginalBitmap no longer fall back
        // to decoding the uncropped file from that uri.
        imageUriState = null
        // The cropped bitmap becomes the cached originalBitmap, so loadOriginalBitmap returns it
        // without decoding.
        originalBitmap = cropped
        editedBitmap = cropped
        selectTool(EffectType.NONE)
    }

    /** The face whose label text is being edited (null: no label dialog). */
    val labelDialog: LabelEditorState? get() = activeFaceTag

    fun confirmLabel(text: String) = writeLabel(text)

    fun dismissLabelDialog() {
        activeFaceTag = null
    }

    /** The same label text on every found face, as one undo step. */
    fun applyLabelToAll(text: String) {
        // One undo step for all faces, and nothing happens when no faces were found. Each face
        // gets a new label in the current default style, with a new id.
        if (detectedRects.isEmpty()) return
        pushHistory()
        val added = detectedRects.map { face ->
            TextLabel(
                id = UUID.randomUUID().toString(),
                faceRect = face,
                labelText = text,
                labelColor = labelStyle.color,
                textColor = labelTextColor,
                weight = labelWeight,
                italic = labelItalic,
                position = labelStyle.position,
                widthFraction = labelStyle.widthFraction,
                fontScale = labelStyle.fontScale,
                labelRect = computeLabelRect(face, labelStyle.position, labelStyle.widthFraction, labelStyle.fontScale, labelStyle.distanceFraction),
                distanceFraction = labelStyle.distanceFraction
            )
        }
        // Labels already on a found face are replaced, so this call never leaves a face with two
        // labels.
        textLabels = textLabels.filterNot { label -> detectedRects.any { it == label.faceRect } } + added
        activeFaceTag = null
    }

    /** Saves the current label style with [text] as a new template (premium). */
    fun saveLabelTemplate(name: String, text: String) {
        // Captures the current default style plus the text; the template id comes from the current
        // time in milliseconds.
        val template = LabelTemplate(
            id = System.currentTimeMillis(),
            title = name,
            text = text,
            backgroundColorArgb = labelStyle.color.toArgb(),
            textColorArgb = labelTextColor.toArgb(),
            weight = when (labelWeight) {
                LabelWeight.THIN -> LabelFontWeightPref.THIN
                LabelWeight.NORMAL -> LabelFontWeightPref.NORMAL
                LabelWeight.BOLD -> LabelFontWeightPref.BOLD
                LabelWeight.EXTRA_BOLD -> LabelFontWeightPref.EXTRA_BOLD
            },
            italic = labelItalic,
            position = labelStyle.position,
            widthFraction = labelStyle.widthFraction,
            fontScale = labelStyle.fontScale,
            distanceFraction = labelStyle.distanceFraction
        )
        // The write runs in a coroutine, while the new template is selected at once, before the
        // write finishes.
        viewModelScope.launch { userDataRepository.setLabelTemplate(template) }
        activeLabelId = template.id
        trackEvent("label_template_saved")
    }

    /** The selected template takes [text]. */
    fun updateLabelTemplate(text: String) {
        // Only the selected template changes; with none selected, nothing happens.
        val template = labelTemplates.firstOrNull { it.id == activeLabelId } ?: return
        viewModelScope.launch { userDataRepository.setLabelTemplate(template.copy(text = text)) }
    }

    fun deleteLabelTemplate(id: Long) {
        // Clears the selection first if it pointed at the deleted template.
        if (activeLabelId == id) activeLabelId = null
        viewModelScope.launch { userDataRepository.deleteLabelTemplate(id) }
    }

    // ---- People and background layers ----

    fun selectedEffectType(): EffectType = currentMode

    /** The background layer's effect (a background picker choice); segments the image first. */
    fun setEffect(effect: BackgroundEffect) {
        // The effect is committed as an undo step before segmentation starts; applyEffects shows
        // it only once segmentation is Ready.
        selectBackground(effect)
        if (effect != NoneEffect) ensureSegmentation()
    }

    /** The people layer's effect (a people picker choice); segments the image first. */
    fun setSecondaryEffect(effect: PeopleEffect) {
        selectPeopleEffect(effect)
        if (effect != NoneEffectParams) ensureSegmentation()
    }

    /** A locked effect was picked: offers the rewarded ad that unlocks it. */
    fun requestUnlock(activity: Activity) = showInterstitial(activity)

    /** Separates people from the background once per image, for the layer effects. */
    fun ensureSegmentation() {
        // A non-null segmentation returns at once; a failure sets null, so a later call tries
        // again.
        if (segmentation != null) return
        viewModelScope.launch {
            val bitmap = loadCurrentBitmap() ?: return@launch
            segmentation = try {
                segmentationManager.segment(bitmap)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    // ---- The people and background pickers' names ----

    val stateFlow get() = segmentationManager.state

    /** The people layer's applied effect. */
    fun selectedEffect(): PeopleEffect = peopleEffect

    /** The people found (the segmented subject), once segmentation finished. */
    val detectedPeople: BitmapHolder? get() = segmentation

    /**
     * Drops the current result and segments the image again.
     */
    fun detectPeople() {
        segmentation = null
        ensureSegmentation()
    }

    fun retryDetection() = detectPeople()

    /** Free uses left of the locked effects (the free saves). */
    fun freeUsesLeft(): Int = stepCount

    fun remainingCredits(): Int = stepCount

    /** The people notice shows until the user asks not to see it again. */
    fun shouldShowPeopleNotice(state: Any?): Boolean = showPeopleWarning && state !is SegmentationState.Loading

    fun shouldShowNotice(): Boolean = showPeopleWarning

    fun onPeopleNoticeDismissed() = trackEvent("people_notice_dismissed")

    fun onNoticeDismissed() = onPeopleNoticeDismissed()

    fun setPeopleNoticeHidden(hidden: Boolean) {
        // The setting stores whether to show the notice, so hidden is inverted.
        viewModelScope.launch { userDataRepository.setShouldShowPeopleWarning(!hidden) }
    }

    fun onNoticeAction(doNotShowAgain: Boolean) = setPeopleNoticeHidden(doNotShowAgain)

    /** A people picker choice by key; locked choices offer the rewarded ad instead. */
    fun onEffectSelected(context: Context, key: String, locked: Boolean) {
        // Locked PIXELATE and COVER offer the ad instead, while locked BLUR and NONE are applied;
        // unknown keys do nothing. New effects start at intensity 0.5, and covers start black at
        // full opacity.
        if (locked && key in setOf("PIXELATE", "COVER")) {
            (context as? Activity)?.let { requestUnlock(it) }
            return
        }
        when (key) {
            "NONE" -> setSecondaryEffect(NoneEffectParams)
            "BLUR" -> setSecondaryEffect(BlurEffect2(0.5f))
            "PIXELATE" -> setSecondaryEffect(PixelateFilter(0.5f))
            "COVER" -> setSecondaryEffect(CoverEffect2(1f, Color.Black.value.toLong()))
        }
    }

    /** A background picker choice by key; locked choices offer the rewarded ad instead. */
    fun selectEffect(context: Context, key: String, locked: Boolean) {
        // Same as onEffectSelected, with REMOVE also lockable.
        if (locked && key in setOf("PIXELATE", "COVER", "REMOVE")) {
            (context as? Activity)?.let { requestUnlock(it) }
            return
        }
        when (key) {
            "NONE" -> setEffect(NoneEffect)
            "BLUR" -> setEffect(BlurEffect(0.5f))
            "PIXELATE" -> setEffect(PixelateEffect(0.5f))
            "COVER" -> setEffect(CoverEffect(1f, Color.Black.value.toLong()))
            "REMOVE" -> setEffect(RemoveEffect)
        }
    }

    /** The people effect being adjusted (slider dragging), before it is committed. */
    fun previewEffect(): PeopleEffect? = pendingPeopleEffect

    /** The background effect being adjusted, before it is committed. */
    fun getPreviewEffect(): BackgroundEffect? = pendingBackgroundEffect

    /**
     * Unlike updatePreview(), this does not render; it only sets the pending people effect.
     */
    fun updatePreview(effect: PeopleEffect) {
        pendingPeopleEffect = effect
    }

    /** Commits the adjusted people effect (or [fallback] when nothing is being adjusted). */
    fun commitEffect(fallback: PeopleEffect) = selectPeopleEffect(pendingPeopleEffect ?: fallback)

    fun onIntensityChange(effect: BackgroundEffect, value: Float) {
        // Any effect other than PixelateEffect is previewed as a BlurEffect at the new value.
        pendingBackgroundEffect = if (effect is PixelateEffect) PixelateEffect(value) else BlurEffect(value)
    }

    /**
     * Commits the pending effect, or the given one when nothing is pending.
     */
    fun onIntensityChangeFinished(effect: BackgroundEffect) = selectBackground(pendingBackgroundEffect ?: effect)

    /** Cover opacity of the background layer. */
    fun onCoverSizeChange(effect: CoverEffect, value: Float) {
        // The slider value becomes the opacity, and the colour is kept.
        pendingBackgroundEffect = CoverEffect(value, effect.color)
    }

    fun onCoverSizeChangeFinished(effect: BackgroundEffect) = selectBackground(pendingBackgroundEffect ?: effect)

    /** Opens the colour picker on the current layer's cover colour. */
    fun openCoverColorPicker() {
        // The picker targets the current tool, so setColor sends the choice to the layer's cover
        // effect.
        colorTarget = ColorTarget.MODE
        isColorPickerOpen = true
    }

    // ---- The editing panels' names (EditingPage) ----

    val selectedFeature: EffectType get() = currentMode
    val maskEffectMode: BrushEffectType get() = brushEffectType

    fun updateBrushSize(size: Float) {
        brushSize.value = size
    }

    fun updateBrushStrength(value: Float) {
        strength.value = value
    }

    fun switchMaskEffectMode(mode: BrushEffectType) = selectBrushEffectType(mode)

    /** Back to the last drawing brush after the eraser or move/zoom. */
    fun toggleToDraw() = selectBrushEffectType(lastBrushEffectType)

    fun toggleToErase() = selectBrushEffectType(BrushEffectType.ERASER)

    fun toggleToMoveZoom() = selectBrushEffectType(BrushEffectType.MOVE_ZOOM)

    /** Removes every brush stroke (one undo step) and restores the default size and strength. */
    fun resetBrushSettings() {
        // The undo step is pushed only when strokes exist.
        if (brushStrokes.isNotEmpty()) {
            pushHistory()
            brushStrokes = emptyList()
        }
        clearDraft()
        brushSize.value = 72f
        strength.value = 1f
    }

    /** The current tool's regions. */
    val masks: List<ColoredRect>
        get() = when (currentMode) {
            // Same tool-to-list mapping as toggleFace, plus CUSTOM_AREA; other tools give an empty
            // list.
            EffectType.COVER -> coverRegions
            EffectType.BLUR -> blurRegions
            EffectType.PIXELATE -> pixelateRegions
            EffectType.HIGHLIGHT -> highlightRegions
            EffectType.CUSTOM_AREA -> customAreaRegions
            else -> emptyList()
        }

    /** Removes one region of the current tool (one undo step). */
    fun removeMask(mask: ColoredRect) {
        // List minus element removes only the first equal region in each list; one undo step is
        // pushed even when nothing matches.
        pushHistory()
        coverRegions = coverRegions - mask
        highlightRegions = highlightRegions - mask
        blurRegions = blurRegions - mask
        pixelateRegions = pixelateRegions - mask
        customAreaRegions = customAreaRegions - mask
    }

    val textLabelTemplates: List<LabelTemplate> get() = labelTemplates

    /** Saves the current label style as a template named [name], with the active label's text. */
    fun saveTextLabelTemplate(name: String) {
        // Uses the selected label's text, or an empty text when no label is selected.
        val text = textLabels.firstOrNull { it.id == activeLabelName }?.labelText ?: ""
        saveLabelTemplate(name, text)
    }

    /** Labels added from now on take the template [id]'s text and style (applyFaceTag). */
    fun applyTextLabelTemplate(id: Long) {
        // Only selects the template; no label changes until a face is tapped.
        selectLabelTemplate(id)
        trackEvent("label_template_applied")
    }

    fun deleteTextLabelTemplate(id: Long) = deleteLabelTemplate(id)

    /** No template in use. */
    fun clearTextLabelTemplate() = selectLabelTemplate(null)

    // ---- Rewarded refill of the free saves ----

    /**
     * Shows the rewarded ad from the save dialog: a granted reward refills the free saves
     * (RewardCoroutine 2), a dismissal without it reports "reward_not_completed" (1) and a
     * failure "reward_load_failed" (3).
     */
    fun watchRewardedAd(activity: Activity) {
        // Closes the dialog and marks the ad as shown before it appears, so showInterstitial stops
        // offering it.
        showAdDialog = false
        adShown = true
        adManager.show(
            activity,
            { _ -> runReward(2) },
            { runReward(1) },
            { _ -> runReward(3) }
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun runReward(index: Int) {
        // Each result runs RewardCoroutine with its index in viewModelScope.
        viewModelScope.launch(block = RewardCoroutine(this, null, index) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun dismissAdDialog() {
        showAdDialog = false
        adMessage = null
    }

    /** The unlock dialog's visibility: EffectActionHandler's ad-error case shows it with the failure. */
    @JvmField val unlockState = UnlockDialogState()
    /**
     * Lets outside code toggle showAdDialog without a reference to the property.
     */
    inner class UnlockDialogState { fun update(visible: Boolean) { showAdDialog = visible } }

    fun setError(message: String?) {
        errorMessage = message
    }

    /** Renders the open image again (after a change made outside the view model). */
    fun reloadImage() = updatePreview()

    // ---- The editor's paywall dialog (the purchase itself is the paywall screen's) ----

    var showPaywall by mutableStateOf(false)

    /** Product title and price for the dialog; no store answers here, so none are known. */
    val premiumProduct: String? get() = null
    val premiumPrice: String? get() = null

    fun dismissPaywall() {
        showPaywall = false
    }

    /** Hands on to the paywall screen (the dialog's onGoPremium); the dialog closes. */
    fun purchasePremium(activity: Activity) = dismissPaywall()

    /** Asks the store again for owned purchases; isPremium follows. */
    fun restorePurchases() = billingRepository.refreshAsync()
}

// ---- ImageEditorScreen's names ----

/** Covered faces are hidden: the overlay draws them. */
val EditorViewModel.hiddenRects: List<ColoredRect> get() = coverRegions

/** The style a new label takes, shown over the faces in label mode. */
val EditorViewModel.overlayLabel: LabelDefaults get() = labelStyle

/** A region being drawn was dragged: the last region of the current tool takes [rect]. */
fun EditorViewModel.onRectChanged(rect: Any) {
    val r = rect as Rect
    // Replaces only the last region of the list with a copy holding the new rect, so [a, b]
    // becomes [a, b']. An empty list stays empty, and no undo step is pushed.
    fun List<ColoredRect>.moved() = if (isEmpty()) this else dropLast(1) + last().copy(rect = r)
    // Tools without regions ignore the drag.
    when (currentMode) {
        EffectType.COVER -> coverRegions = coverRegions.moved()
        EffectType.HIGHLIGHT -> highlightRegions = highlightRegions.moved()
        EffectType.BLUR -> blurRegions = blurRegions.moved()
        EffectType.PIXELATE -> pixelateRegions = pixelateRegions.moved()
        EffectType.CUSTOM_AREA -> customAreaRegions = customAreaRegions.moved()
        else -> Unit
    }
}

/** A placed label moved: it replaces the label with its id. */
fun EditorViewModel.onLabelMoved(label: Any) {
    val moved = label as TextLabel
    // Swaps in the moved label by id without an undo step; an unknown id changes nothing.
    textLabels = textLabels.map { if (it.id == moved.id) moved else it }
}

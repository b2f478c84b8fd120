/*
 * Builds the image editing screen. With no image loaded it shows a picker. Once an image arrives
 * from the picker, a share hand-off or the view model, it shows either a cropper or an effect
 * preview, along with toolbars, dialogs and an ad banner. ImageEditorScreen reads its editing
 * state from EditorViewModel and sends user actions back to it, keeping only small UI state such
 * as the label text, the crop aspect and control visibility. ImageWithEffects turns the view
 * model's bitmaps, effects and region edits into either two live layers (background and subject)
 * or one flattened bitmap from a two-stage background pipeline. scaleBitmapToMax caps bitmap sides
 * so previews stay within a fixed pixel size.
 */
package app.effects

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Compare
import androidx.compose.material.icons.filled.Flip
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.RotateLeft
import androidx.compose.material.icons.filled.RotateRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.editor.ComposableLambdaPairB
import app.editor.EditorClickAction
import app.ui.home.MainViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.daldelin.blurface.R
import com.daldelin.storage.preferences.models.EffectShape
import components.AdBanner
import app.ui2.ColorPickerDialog
import components.EditModeToolbar
import components.EditorBottomPanel
import components.EditorTopBar
import components.EffectOverlay
import components.ErrorDialog
import components.ImagePickerContent
import components.LabelTextDialog
import components.PremiumDialog
import components.SaveDialog
import crop.CropGuide
import crop.FixedAspect
import crop.FreeAspect
import crop.cropConfig
import cropper.CropAspect
import cropper.ImageCropper
import cropper.rememberCropState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import labels.OverlayLabel
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import timber.log.Timber

/**
 * Created once at file level, so every screen instance shares the same defaults object.
 */
val editorScreenDefaults = EditorScreenDefaults()

@Composable
fun ImageEditorScreen(
    viewModel: EditorViewModel = hiltViewModel(),
    appState: MainViewModel,
    onGoPremium: () -> Unit
) {
    // The context is passed into view-model calls that load, save or share images, and is cast to
    // an Activity where purchase or free-saves dialogs need one.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // remember keeps the same flow instance across recompositions, so collectAsStateWithLifecycle
    // does not restart its collection each time; collection pauses while the lifecycle is below
    // STARTED.
    val premiumFlow = remember { appState.billing.isPremium }
    val isPremium by premiumFlow.collectAsStateWithLifecycle()
    // labelText is the text the user is about to place as a label; the bottom panel edits it, and
    // confirming or cancelling a crop clears it.
    var labelText by remember { mutableStateOf<String?>(null) }
    // The chosen aspect is set from the bottom panel and read only by the crop branch below.
    var aspectRatio by remember { mutableStateOf(AspectRatio.FREE) }
    var controlsVisible by remember { mutableStateOf(true) }
    // Each touch handler below writes the current time here, which relaunches the effect keyed on
    // it and reveals the controls.
    var lastInteraction by remember { mutableStateOf(System.currentTimeMillis()) }
    LaunchedEffect(lastInteraction) {
        controlsVisible = true
    }
    // The view model is notified, with the context, when this screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.onScreenDisposed(context) }
    }
    // The flag is true when any of the three sources is set: a picked Uri, a source bitmap or an
    // imported image. It is rebuilt when those keys change and is also set by the effect below,
    // while the save and new-image dialog actions reset it to false.
    val hasImage = remember(viewModel.selectedUri, viewModel.sourceBitmap, viewModel.importedImage) {
        mutableStateOf(viewModel.selectedUri != null || viewModel.sourceBitmap != null || viewModel.importedImage != null)
    }
    LaunchedEffect(viewModel.selectedUri, viewModel.sourceBitmap, viewModel.importedImage) {
        hasImage.value = viewModel.selectedUri != null || viewModel.sourceBitmap != null || viewModel.importedImage != null
    }
    val incomingUri by appState.incomingImageUri.collectAsStateWithLifecycle()
    val appReady by appState.isReady.collectAsStateWithLifecycle()
    // Loads an image handed over from outside once the app is ready
    LaunchedEffect(incomingUri, appReady) {
        val uri = incomingUri
        if (uri != null && appReady) {
            viewModel.loadSharedImage(context, uri)
            // Runs only when a Uri is present and the app is ready; if either key changes first,
            // the effect restarts and re-checks both before loading.
            appState.consumeIncomingImage()
        }
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        viewModel.onImagePicked(context, uri)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().padding(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top bar appears only once an image source exists; its first action closes the
            // image and its second runs the shared save flow with requestSave.
            if (viewModel.selectedUri != null || viewModel.sourceBitmap != null || viewModel.importedImage != null) {
                EditorTopBar(
                    appState,
                    isPremium,
                    { viewModel.closeImage() },
                    {
                        // records the save and asks for the review, then saves (requestSave)
                        app.editor.SaveImageAction(appState, scope, object : si.a_2 {
                            override fun invoke(): Any? = viewModel.requestSave(context)
                        }, context, false).invoke()
                    }
                )
            }
            // With no source at all the picker fills the screen; otherwise the editing area takes
            // the remaining height between the top bar and the bottom panel.
            if (viewModel.selectedUri == null && viewModel.sourceBitmap == null && viewModel.importedImage == null) {
                ImagePickerContent(
                    { launcher.launch("image/*") },
                    { appState.openSettings() },
                    { appState.openPremium() },
                    appState,
                    isPremium
                )
            } else {
                Spacer(modifier = Modifier.height(8.dp))
                // Any tap in the editing area counts as interaction, keeping the floating controls
                // visible.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .pointerInput(Unit) {
                            detectTapGestures {
                                lastInteraction = System.currentTimeMillis()
                                controlsVisible = true
                            }
                        }
                ) {
                    // Crop mode replaces the effect preview with a cropper built from a bitmap the
                    // view model loads separately for cropping.
                    if (viewModel.editMode == EditMode.CROP) {
                        // cropSource starts null on entering crop mode, so the not-available text
                        // shows while the bitmap loads and also stays if the load yields null.
                        var cropSource by remember { mutableStateOf<Bitmap?>(null) }
                        LaunchedEffect(viewModel.importedImage, viewModel.selectedUri, viewModel.sourceBitmap) {
                            cropSource = viewModel.loadCropSource(context)
                        }
                        // The mapping follows the declaration order of AspectRatio: ordinal 2
                        // gives 16/9 ≈ 1.78 and ordinal 3 gives 9/16 = 0.5625, so reordering that
                        // enum changes which ratio each choice crops to.
                        val aspect: CropAspect = when (aspectRatio.ordinal) {
                            0 -> FreeAspect
                            1 -> FixedAspect(1f)
                            2 -> FixedAspect(16f / 9)
                            3 -> FixedAspect(9f / 16)
                            4 -> FixedAspect(4f / 3)
                            5 -> FixedAspect(3f / 4)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        cropSource?.let { bitmap ->
                            val cropState = rememberCropState(bitmap, cropConfig(aspect = aspect, guide = CropGuide.GRID))
                            Column(modifier = Modifier.fillMaxSize()) {
                                // These four buttons act only on the local crop state; the view
                                // model is reached only through the cancel and confirm buttons
                                // below.
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
                                ) {
                                    IconButton(
                                        onClick = {
                                            lastInteraction = System.currentTimeMillis()
                                            controlsVisible = true
                                            cropState.rotateLeft()
                                        },
                                        modifier = Modifier.height(40.dp)
                                    ) {
                                        Icon(Icons.Default.RotateLeft, contentDescription = null)
                                    }
                                    IconButton(
                                        onClick = {
                                            lastInteraction = System.currentTimeMillis()
                                            controlsVisible = true
                                            cropState.rotateRight()
                                        },
                                        modifier = Modifier.height(40.dp)
                                    ) {
                                        Icon(Icons.Default.RotateRight, contentDescription = null)
                                    }
                                    IconButton(
                                        onClick = {
                                            lastInteraction = System.currentTimeMillis()
                                            controlsVisible = true
                                            cropState.flipHorizontal()
                                        },
                                        modifier = Modifier.height(40.dp)
                                    ) {
                                        Icon(Icons.Default.Flip, contentDescription = null)
                                    }
                                    IconButton(
                                        onClick = {
                                            lastInteraction = System.currentTimeMillis()
                                            controlsVisible = true
                                            cropState.reset()
                                        },
                                        modifier = Modifier.height(40.dp)
                                    ) {
                                        Icon(Icons.Default.Refresh, contentDescription = null)
                                    }
                                }
                                // The cropper takes all the height between the tool row and the
                                // action buttons.
                                ImageCropper(
                                    Modifier.fillMaxWidth().weight(1f).padding(8.dp),
                                    cropState
                                )
                                Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                                    Row(
                                        modifier = Modifier.align(Alignment.BottomEnd),
                                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                                    ) {
                                        // Cancel clears the pending label text and asks the view
                                        // model to cancel the crop without applying anything.
                                        FloatingActionButton(
                                            onClick = {
                                                lastInteraction = System.currentTimeMillis()
                                                controlsVisible = true
                                                labelText = null
                                                viewModel.cancelCrop()
                                            },
                                            containerColor = MaterialTheme.colorScheme.surface,
                                            contentColor = MaterialTheme.colorScheme.primary
                                        ) {
                                            Icon(Icons.Default.Close, contentDescription = null)
                                        }
                                        // Confirm takes the crop result from the current state and
                                        // hands it to the suspending applyCrop on the screen's
                                        // coroutine scope, which is cancelled if the screen leaves
                                        // composition.
                                        FloatingActionButton(
                                            onClick = {
                                                lastInteraction = System.currentTimeMillis()
                                                controlsVisible = true
                                                labelText = null
                                                scope.launch { viewModel.applyCrop(context, cropState.crop()) }
                                            },
                                            containerColor = MaterialTheme.colorScheme.surface,
                                            contentColor = MaterialTheme.colorScheme.primary
                                        ) {
                                            Icon(Icons.Default.Check, contentDescription = null)
                                        }
                                    }
                                }
                            }
                        } ?: Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(stringResource(R.string.crop_not_available))
                        }
                    } else {
                        // Outside crop mode, the edited bitmap (else the original) is the
                        // background layer, and the previewed segmentation mask (else the
                        // committed one) is the subject layer. Zooming is allowed in every mode
                        // except brush and custom area, where it needs the pan toggle: in BRUSH
                        // with pan off the value is false, so touches draw instead of panning.
                        ImageWithEffects(
                            viewModel.foregroundEffect,
                            viewModel.backgroundEffect,
                            viewModel.previewForegroundEffect,
                            viewModel.previewBackgroundEffect,
                            viewModel.editedBitmap ?: viewModel.originalBitmap,
                            viewModel.previewSegmentation?.bitmap ?: viewModel.segmentation?.bitmap,
                            viewModel.selectedUri,
                            viewModel.sourceBitmap,
                            viewModel.isLoading,
                            viewModel.detectedRects,
                            viewModel.editMode != EditMode.NONE,
                            { rect ->
                                lastInteraction = System.currentTimeMillis()
                                controlsVisible = true
                                viewModel.onRectTapped(rect)
                            },
                            viewModel.manualRects,
                            viewModel.hiddenRects,
                            viewModel.blurRects,
                            viewModel.pixelateRects,
                            viewModel.customAreaRects,
                            viewModel.brushStrokes,
                            viewModel.overlayLabel,
                            if (viewModel.showLabels) viewModel.placedLabels else emptyList(),
                            viewModel.editMode,
                            viewModel.showOutlines,
                            viewModel.selectionColor,
                            viewModel.strokeColor,
                            viewModel.effectShape,
                            viewModel.originalSize,
                            Modifier.fillMaxSize().animateContentSize(),
                            { rect ->
                                lastInteraction = System.currentTimeMillis()
                                controlsVisible = true
                                viewModel.onRectAdded(rect)
                            },
                            { rect ->
                                lastInteraction = System.currentTimeMillis()
                                controlsVisible = true
                                viewModel.onRectChanged(rect)
                            },
                            { rect ->
                                lastInteraction = System.currentTimeMillis()
                                controlsVisible = true
                                viewModel.onRectRemoved(rect)
                            },
                            {
                                lastInteraction = System.currentTimeMillis()
                                controlsVisible = true
                                // Only the start of a stroke counts as interaction; stroke end and
                                // label moves go straight to the view model.
                                viewModel.onStrokeStarted()
                            },
                            { viewModel.onStrokeFinished() },
                            { label -> viewModel.onLabelMoved(label) },
                            labelText,
                            viewModel.blurRadius,
                            viewModel.pixelSize,
                            !listOf(EditMode.BRUSH, EditMode.CUSTOM_AREA).contains(viewModel.editMode) || viewModel.isPanEnabled,
                            { point, start -> viewModel.onBrushPoint(point, start) },
                            viewModel.draft,
                            viewModel.isCompareMode,
                        )
                    }
                    Row(
                        modifier = Modifier.align(Alignment.TopEnd).padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Compare shows the original while held (EditorClickAction 6 flips it on
                        // press and back on release); undo and redo step through the history (16, 17).
                        val interacted = {
                            lastInteraction = System.currentTimeMillis()
                            controlsVisible = true
                        }
                        // remember keyed on the view model keeps one action instance, which is
                        // also the pointerInput key, so the gesture detector is not restarted on
                        // every recomposition.
                        val compare = remember(viewModel) { EditorClickAction(interacted, viewModel, 6) }
                        Icon(
                            Icons.Default.Compare,
                            contentDescription = "Compare",
                            modifier = Modifier.size(48.dp).padding(12.dp).pointerInput(compare) {
                                // tryAwaitRelease reports whether the press ended normally, but
                                // its result is ignored, so the second call flips compare back
                                // even when the gesture is cancelled.
                                detectTapGestures(onPress = { compare(); tryAwaitRelease(); compare() })
                            }
                        )
                        // Undo and redo build a fresh action on each click rather than reusing a
                        // remembered one.
                        IconButton(onClick = { EditorClickAction(interacted, viewModel, 16)() }) {
                            // The icon content comes from a prebuilt composable lambda invoked
                            // with the current composer.
                            ComposableLambdaPairB.undoIconLambda.invoke(w0.o_2.wrap(currentComposer), 0)
                        }
                        IconButton(onClick = { EditorClickAction(interacted, viewModel, 17)() }) {
                            ComposableLambdaPairB.redoIconLambda.invoke(w0.o_2.wrap(currentComposer), 0)
                        }
                    }
                    // The edit-mode toolbar fades in only for premium users, only while controls
                    // are visible, and never in crop mode.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = controlsVisible && isPremium && viewModel.editMode != EditMode.CROP,
                        modifier = Modifier.align(Alignment.BottomEnd),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        EditModeToolbar(viewModel) {
                            lastInteraction = System.currentTimeMillis()
                            controlsVisible = true
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The bottom panel reads and writes the label text and crop aspect through the
                // setters passed here, and receives the localized label feature name.
                if (viewModel.selectedUri != null || viewModel.sourceBitmap != null || viewModel.importedImage != null) {
                    EditorBottomPanel(
                        appState,
                        viewModel,
                        isPremium,
                        labelText,
                        { labelText = it },
                        aspectRatio,
                        { aspectRatio = it },
                        {
                            lastInteraction = System.currentTimeMillis()
                            controlsVisible = true
                        },
                        stringResource(R.string.feature_text_label)
                    )
                }
                // Non-premium users get the banner in a fixed 90 dp box, so that space is reserved
                // whatever the ad shows.
                if (!isPremium) {
                    Box(modifier = Modifier.fillMaxWidth().height(90.dp)) {
                        AdBanner(appState.adManager, Modifier.fillMaxWidth())
                    }
                }
            }
        }
        // This full-screen veil appears only while loading with no image yet, such as a
        // shared-image load; once an image exists, the preview shows its own spinner instead.
        if (viewModel.isLoading && viewModel.selectedUri == null && viewModel.sourceBitmap == null && viewModel.importedImage == null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background.copy(alpha = 0.7f)),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(64.dp),
                        color = MaterialTheme.colorScheme.primary
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        stringResource(R.string.loading),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
    // The save sheet takes priority: while it is open, an error message waits, because the error
    // dialog sits in the else branch.
    if (viewModel.showSaveDialog) {
        SaveDialog(
            appState,
            {
                // OK closes the sheet; the image was saved before it opened (requestSave)
                viewModel.showSaveDialog = false
                hasImage.value = false
            },
            { viewModel.shareImage(context) },
            {
                // Starting a new image goes through the view model and also clears the local image
                // flag.
                viewModel.startNewImage()
                hasImage.value = false
            },
            viewModel,
            isPremium
        )
    } else if (viewModel.errorMessage != null) {
        ErrorDialog(viewModel.errorMessage!!, { viewModel.dismissError() })
    }
    // The free-saves dialog appears only when the view model asks for it and its step count is
    // zero or below; the Activity cast yields null when the context is not an Activity.
    if (viewModel.showAdDialog && viewModel.stepCount <= 0) {
        components.FreeSavesDialog(viewModel, context as? android.app.Activity)
    }
    // The picker opens on the view model's current picker colour and reports either a dismissal or
    // the chosen colour.
    if (viewModel.showColorPicker) {
        ColorPickerDialog(
            viewModel.pickerColor,
            { viewModel.dismissColorPicker() },
            { color -> viewModel.onColorPicked(color) }
        )
    }
    // Reading labelDialog into a local val lets the null check smart-cast it for the dialog
    // arguments.
    val labelDialog = viewModel.labelDialog
    if (labelDialog != null) {
        // The template is looked up by the selected id, and no match gives null, which decides
        // between offering save-as-template and update-template.
        val template = viewModel.labelTemplates.firstOrNull { it.id == viewModel.selectedTemplateId }
        val isEditingLabel = labelDialog.editingLabel != null
        // Optional actions are passed as null to hide them. A premium user adding a new label with
        // no template selected gets save-as-template and apply-to-all. Editing an existing label
        // offers neither, and the template text and update action appear only when premium and a
        // template matched.
        LabelTextDialog(
            labelDialog.text,
            { text -> viewModel.confirmLabel(text) },
            { viewModel.dismissLabelDialog() },
            if (isPremium && !isEditingLabel && template == null) {
                { name, text -> viewModel.saveLabelTemplate(name, text) }
            } else {
                null
            },
            if (isPremium && !isEditingLabel) {
                { text -> viewModel.applyLabelToAll(text) }
            } else {
                null
            },
            if (isPremium && template != null) template.text else null,
            if (isPremium && template != null) {
                { text -> viewModel.updateLabelTemplate(text) }
            } else {
                null
            },
            isEditingLabel
        )
    }
    if (viewModel.showPaywall) {
        // Purchasing needs an Activity, so when the context is not one the purchase button does
        // nothing, while restore, dismiss and the premium screen still work.
        val activity = LocalContext.current as? Activity
        PremiumDialog(
            viewModel.premiumProduct,
            viewModel.premiumPrice,
            { activity?.let { viewModel.purchasePremium(it) } },
            onGoPremium,
            { viewModel.dismissPaywall() },
            { viewModel.restorePurchases() }
        )
    }
}

/**
 * Shows the image either as two live layers or as one flattened bitmap, and stacks EffectOverlay
 * on top for selecting, drawing and labelling. The flat path caps the preview at 2048 px and the
 * layered path caps each layer at 1080 px; the overlay receives the preview-to-original scale.
 */
@Composable
fun ImageWithEffects(
    foregroundEffect: ForegroundEffect,
    backgroundEffect: BackgroundEffect,
    previewForegroundEffect: ForegroundEffect?,
    previewBackgroundEffect: BackgroundEffect?,
    backgroundBitmap: Bitmap?,
    subjectBitmap: Bitmap?,
    imageUri: Uri?,
    sourceBitmap: Bitmap?,
    isLoading: Boolean,
    detectedRects: List<Any>,
    isEditing: Boolean,
    onTap: (Any) -> Unit,
    manualRects: List<Any>,
    hiddenRects: List<Any>,
    blurRects: List<Any>,
    pixelateRects: List<Any>,
    customAreaRects: List<Any>,
    brushStrokes: List<Any>,
    overlayLabel: OverlayLabel,
    placedLabels: List<Any>,
    editMode: EditMode,
    showOutlines: Boolean,
    selectionColor: Color,
    strokeColor: Color,
    effectShape: EffectShape,
    originalSize: IntSize?,
    modifier: Modifier,
    onRectAdded: (Any) -> Unit,
    onRectChanged: (Any) -> Unit,
    onRectRemoved: (Any) -> Unit,
    onStrokeStart: () -> Unit,
    onStrokeEnd: () -> Unit,
    onLabelMoved: (Any) -> Unit,
    labelText: String?,
    blurRadius: Float,
    pixelSize: Int,
    zoomEnabled: Boolean,
    onBrushPoint: (PointF, Boolean) -> Unit = { _, _ -> },
    activeStroke: Any? = null,
    showOriginal: Boolean = false,
) {
    val context = LocalContext.current
    // processedBitmap is the flattened result shown when region edits exist. displayBitmap is the
    // full image, taken from sourceBitmap or decoded from imageUri. decodedBitmap holds only the
    // decoded copy, which this composable recycles itself.
    var processedBitmap by remember { mutableStateOf<Bitmap?>(null) }
    var displayBitmap by remember { mutableStateOf(sourceBitmap) }
    var decodedBitmap by remember { mutableStateOf<Bitmap?>(null) }
    val zoomState = rememberZoomState()
    // These holders let the decode coroutine check, after it finishes, whether its result still
    // matches the current arguments.
    val currentSourceBitmap by rememberUpdatedState(sourceBitmap)
    val currentImageUri by rememberUpdatedState(imageUri)
    // containerSize tracks the laid-out box and is handed to tap handling.
    var containerSize by remember { mutableStateOf(IntSize(0, 0)) }
    // Effects can be previewed as separate layers only while no region edits exist
    val useLayeredPreview = remember(
        previewForegroundEffect,
        previewBackgroundEffect,
        foregroundEffect,
        backgroundEffect,
        backgroundBitmap,
        subjectBitmap,
        brushStrokes,
        blurRects,
        pixelateRects,
        customAreaRects
    ) {
        // For example, with both bitmaps live, no strokes or rects, and a blurred background
        // effect, the layered path is used; adding one blur rect switches to the flat pipeline,
        // and with no effects at all the result is false too.
        backgroundBitmap != null && !backgroundBitmap.isRecycled && subjectBitmap != null && !subjectBitmap.isRecycled &&
            brushStrokes.isEmpty() && blurRects.isEmpty() && pixelateRects.isEmpty() && customAreaRects.isEmpty() &&
            (previewForegroundEffect != null || previewBackgroundEffect != null ||
                foregroundEffect !is NoForegroundEffect || backgroundEffect !is NoBackgroundEffect)
    }
    // A non-null sourceBitmap wins over the Uri. The Uri is decoded at full size on the IO
    // dispatcher, and any open or decode failure is logged and yields null.
    LaunchedEffect(sourceBitmap, imageUri) {
        if (sourceBitmap != null) {
            displayBitmap = sourceBitmap
        } else if (imageUri != null) {
            val decoded = withContext(Dispatchers.IO) {
                try {
                    context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    Timber.w(e, "ImageWithEffects: cannot open image stream")
                    null
                }
            }
            // The decode may finish after the arguments changed, so its result is kept only if no
            // source bitmap has arrived and the Uri is still the one decoded.
            if (currentSourceBitmap == null && currentImageUri == imageUri) {
                decodedBitmap = decoded
                displayBitmap = decoded
            }
        }
    }
    // previewBitmap is displayBitmap itself when its longer side is 2048 or less, otherwise a new
    // scaled copy.
    val previewBitmap = remember(displayBitmap) {
        displayBitmap?.scaleBitmapToMax(2048)
    }
    // originalSize, when given, overrides the bitmap's own size; it drives the scale factor and
    // the size handed to region rendering.
    val sizeForDisplay = remember(displayBitmap, originalSize) {
        originalSize ?: displayBitmap?.let { IntSize(it.width, it.height) }
    }
    // The flat path keeps its own render state; since these remember calls sit inside the branch,
    // switching to the layered path discards them and cancels both collectors.
    val effectBitmap: Bitmap? = if (!useLayeredPreview) {
        // A previewed effect, when set, replaces the committed one for rendering.
        val activeBackground = previewBackgroundEffect ?: backgroundEffect
        val activeForeground = previewForegroundEffect ?: foregroundEffect
        val toDisplaySize: (IntSize) -> IntSize = { it }
        // baseLayer is the image with foreground and background effects applied; renderedBitmap
        // adds the region effects on top of it.
        var baseLayer by remember { mutableStateOf<Bitmap?>(null) }
        var renderedBitmap by remember { mutableStateOf<Bitmap?>(null) }
        // Both stages take this lock, so a base render and a region render never run at the same
        // time.
        val renderMutex = remember { Mutex() }
        // Both collectors are launched once with Unit and read these updated-state holders, so new
        // arguments reach them through snapshot reads instead of by restarting the effects.
        val currentPreview by rememberUpdatedState(previewBitmap)
        val currentForeground by rememberUpdatedState(activeForeground)
        val currentBackground by rememberUpdatedState(activeBackground)
        val currentSubject by rememberUpdatedState(subjectBitmap)
        val currentBlurRadius by rememberUpdatedState(blurRadius)
        val currentPixelSize by rememberUpdatedState(pixelSize)
        val currentBlurRects by rememberUpdatedState(blurRects)
        val currentPixelateRects by rememberUpdatedState(pixelateRects)
        val currentCustomAreaRects by rememberUpdatedState(customAreaRects)
        val currentBrushStrokes by rememberUpdatedState(brushStrokes)
        val currentSize by rememberUpdatedState(sizeForDisplay)
        val currentEffectShape by rememberUpdatedState(effectShape)
        LaunchedEffect(Unit) {
            // snapshotFlow emits a new list whenever any value read inside changes, and
            // collectLatest cancels the block for older inputs once newer ones arrive.
            snapshotFlow {
                listOf(currentPreview, currentForeground, currentBackground, currentSubject, currentBlurRadius, currentPixelSize, currentSize)
            }.collectLatest {
                renderMutex.withLock {
                    baseLayer = BitmapEffects.renderLayers(
                        context,
                        currentPreview,
                        currentSubject,
                        currentForeground,
                        currentBackground,
                        currentBlurRadius,
                        currentPixelSize
                    )
                }
            }
        }
        LaunchedEffect(Unit) {
            // The second stage also reads baseLayer, so each finished base render triggers a
            // region pass; before the first base exists, it falls back to the plain preview.
            snapshotFlow {
                listOf(baseLayer, currentPreview, currentBlurRects, currentPixelateRects, currentCustomAreaRects, currentBrushStrokes, currentSize, currentBlurRadius, currentPixelSize, currentEffectShape)
            }.collectLatest {
                renderMutex.withLock {
                    renderedBitmap = BitmapEffects.applyRegionEffects(
                        context,
                        baseLayer ?: currentPreview,
                        currentBlurRects,
                        currentPixelateRects,
                        currentCustomAreaRects,
                        currentBrushStrokes,
                        currentSize?.let(toDisplaySize),
                        currentEffectShape,
                        currentBlurRadius,
                        currentPixelSize
                    )
                }
            }
        }
        // Until the first region pass completes this is null, which the display and overlay logic
        // treat as nothing processed yet.
        renderedBitmap
    } else {
        null
    }
    // When displayBitmap changes or the composable leaves, the scaled copy is recycled only if it
    // is a separate object, because scaleBitmapToMax returns the original when it already fits;
    // processedBitmap is dropped too.
    DisposableEffect(displayBitmap) {
        onDispose {
            if (previewBitmap !== displayBitmap) previewBitmap?.recycle()
            processedBitmap = null
        }
    }
    // Only the bitmap this composable decoded itself is recycled on leaving; bitmaps passed in are
    // left alone.
    DisposableEffect(Unit) {
        onDispose { decodedBitmap?.recycle() }
    }
    // A processed bitmap found recycled is cleared so it is not drawn.
    LaunchedEffect(processedBitmap) {
        if (processedBitmap?.isRecycled == true) processedBitmap = null
    }
    // Ratio between the preview bitmap and the original image width
    val scale = remember(sizeForDisplay, previewBitmap) {
        // For example, a 4000 px wide original previewed at 2048 px gives 2048 / 4000 = 0.512; a
        // missing size or zero width gives 1.
        if (previewBitmap != null && sizeForDisplay != null && sizeForDisplay.width > 0) {
            previewBitmap.width.toFloat() / sizeForDisplay.width
        } else {
            1f
        }
    }
    // In the flat path the latest pipeline output becomes the processed bitmap on every
    // composition; in the layered path the previous value stays.
    if (!useLayeredPreview) {
        processedBitmap = effectBitmap
    }
    // Each tap carries the zoom state, preview and original sizes, scale, labels, detected
    // rectangles and container size into handleImageTap, with the callbacks for moving a label or
    // tapping a rectangle.
    val onImageTap: (Offset) -> Unit = { offset ->
        handleImageTap(offset, zoomState, previewBitmap, sizeForDisplay, scale, placedLabels, onLabelMoved, detectedRects, containerSize, onTap)
    }
    // Zooming stays on in every mode except brush, where it follows zoomEnabled; the graphics
    // layer clips only while zoomed in beyond scale 1.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clipToBounds()
            .onSizeChanged { containerSize = it }
            .zoomable(zoomState, zoomEnabled = editMode != EditMode.BRUSH || zoomEnabled, onTap = onImageTap)
            .graphicsLayer { clip = zoomState.scale > 1f }
    ) {
        // The processed bitmap is chosen only when some region edit exists and a result is ready;
        // otherwise the preview shows, and a recycled result is logged, cleared and replaced by
        // the preview.
        val imageToShow = if (showOriginal) {
            // compare: the original while held
            previewBitmap
        } else if (
            (blurRects.isNotEmpty() || pixelateRects.isNotEmpty() || customAreaRects.isNotEmpty() || brushStrokes.isNotEmpty()) &&
            processedBitmap != null
        ) {
            val current = processedBitmap
            if (current == null || !current.isRecycled) {
                processedBitmap
            } else {
                Timber.w("ImageWithEffects: processed bitmap is recycled")
                processedBitmap = null
                previewBitmap
            }
        } else {
            previewBitmap
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // Layered mode draws the background and subject as two Images filling the same box,
            // both scaled with Fit.
            if (useLayeredPreview && !showOriginal) {
                val background = previewBackgroundEffect ?: backgroundEffect
                val foreground = previewForegroundEffect ?: foregroundEffect
                if (backgroundBitmap != null) {
                    // Each layer is capped at 1080 px and the effect's bitmap step runs on the
                    // Default dispatcher; produceState shows the unprocessed scaled bitmap until
                    // the first result and reruns when the bitmap or effect changes.
                    val scaledBackground = remember(backgroundBitmap) { backgroundBitmap.scaleBitmapToMax(1080) }
                    val renderedBackground by produceState(scaledBackground, scaledBackground, background) {
                        value = withContext(Dispatchers.Default) { background.applyTo(scaledBackground) }
                    }
                    val backgroundImage = remember(renderedBackground) { renderedBackground.asImageBitmap() }
                    // A hidden background skips the image entirely. Pixelated effects use
                    // FilterQuality.None so scaled blocks keep hard edges, others use Low, and the
                    // effect can add a RenderEffect through the graphics layer.
                    if (background !is HiddenBackgroundEffect) {
                        Image(
                            bitmap = backgroundImage,
                            contentDescription = null,
                            modifier = Modifier.matchParentSize().then(Modifier.graphicsLayer { renderEffect = background.toRenderEffect() }),
                            contentScale = ContentScale.Fit,
                            filterQuality = if (background !is PixelatedBackgroundEffect) FilterQuality.Low else FilterQuality.None
                        )
                    }
                    // A colour background draws a solid box over the background image at the
                    // effect's opacity.
                    if (background is ColorBackgroundEffect) {
                        Box(
                            modifier = Modifier.matchParentSize().background(Color(background.color.toULong()).copy(alpha = background.opacity))
                        )
                    }
                }
                if (subjectBitmap != null && !subjectBitmap.isRecycled) {
                    val scaledSubject = remember(subjectBitmap) { subjectBitmap.scaleBitmapToMax(1080) }
                    val renderedSubject by produceState(scaledSubject, scaledSubject, foreground) {
                        value = withContext(Dispatchers.Default) { foreground.applyTo(scaledSubject) }
                    }
                    val subjectImage = remember(renderedSubject) { renderedSubject.asImageBitmap() }
                    // The subject follows the same steps; a tint effect becomes a colour filter at
                    // its opacity, while other foreground effects draw unfiltered.
                    Image(
                        bitmap = subjectImage,
                        contentDescription = null,
                        modifier = Modifier.matchParentSize().then(Modifier.graphicsLayer { renderEffect = foreground.toRenderEffect() }),
                        contentScale = ContentScale.Fit,
                        colorFilter = if (foreground is TintForegroundEffect) {
                            ColorFilter.tint(Color(foreground.color.toULong()).copy(alpha = foreground.opacity))
                        } else {
                            null
                        },
                        filterQuality = if (foreground !is PixelatedForegroundEffect) FilterQuality.Low else FilterQuality.None
                    )
                }
            } else {
                // Flat mode shows the chosen bitmap. Before any bitmap exists, it loads the Uri
                // through Coil at up to 2048 px, matching the preview cap, and shows the no-image
                // text only when nothing is loading.
                if (imageToShow != null) {
                    Image(
                        bitmap = imageToShow.asImageBitmap(),
                        contentDescription = "Image with Effects",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                } else if (imageUri != null && blurRects.isEmpty()) {
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(imageUri)
                            .size(2048, 2048)
                            .crossfade(100)
                            .build(),
                        contentDescription = "Selected Image",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                } else if (!isLoading) {
                    Text(
                        stringResource(R.string.image_picker_no_image_to_display),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
        // Region edits are ignored while panning and zooming is active
        val guardedRectChanged: (Any) -> Unit = { rect -> if (!zoomEnabled) onRectChanged(rect) }
        val guardedRectRemoved: (Any) -> Unit = { rect -> if (!zoomEnabled) onRectRemoved(rect) }
        val guardedStrokeStart: () -> Unit = { if (!zoomEnabled) onStrokeStart() }
        val guardedStrokeEnd: () -> Unit = { if (!zoomEnabled) onStrokeEnd() }
        // onRectAdded and onTap are passed unguarded and reach the caller even while zooming. The
        // boolean after onLabelMoved is true in layered mode or while no processed bitmap exists.
        EffectOverlay(
            displayBitmap,
            previewBitmap,
            detectedRects,
            manualRects,
            hiddenRects,
            customAreaRects,
            brushStrokes,
            overlayLabel,
            placedLabels,
            editMode,
            zoomEnabled,
            showOutlines,
            selectionColor,
            strokeColor,
            effectShape,
            scale,
            onRectAdded,
            guardedRectChanged,
            guardedRectRemoved,
            guardedStrokeStart,
            guardedStrokeEnd,
            onTap,
            onLabelMoved,
            useLayeredPreview || processedBitmap == null,
            Modifier.fillMaxSize(),
            { point, start -> if (!zoomEnabled) onBrushPoint(point, start) },
            activeStroke,
        )
        // This spinner covers loading once an image is shown; the screen-level veil handles the
        // no-image case.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        // Hints sit over the image: custom-area mode always shows its fixed English text, and
        // brush mode shows its hint only when zoom is off, that is, when drawing is possible.
        if (editMode == EditMode.CUSTOM_AREA) {
            Text(
                "Drag to draw custom areas. Please make sure it's large enough to be effective.",
                modifier = Modifier.align(Alignment.TopCenter).padding(16.dp),
                color = Color.White
            )
        } else if (editMode == EditMode.BRUSH && !zoomEnabled) {
            Text(
                stringResource(R.string.brush_hint_draw),
                modifier = Modifier.align(Alignment.TopCenter).padding(16.dp),
                color = Color.White
            )
        }
    }
}

/**
 * Returns the bitmap itself when its longer side fits, otherwise a filtered scaled copy, so
 * callers compare identity to know whether a separate copy exists.
 */
fun Bitmap.scaleBitmapToMax(maxSides: Int): Bitmap {
    // A recycled bitmap cannot be scaled, so a new 1 by 1 ARGB_8888 bitmap is returned in its
    // place.
    if (isRecycled) {
        Timber.w("scaleBitmapToMax: bitmap is recycled")
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
    val width = this.width
    val height = this.height
    val side = if (width > height) width else height
    if (side <= maxSides) {
        return this
    }
    // Example: 4000 x 3000 with maxSides 2048 gives ratio 0.512 and so 2048 x 1536; truncation by
    // toInt can leave a side one pixel below the exact scaled value.
    val ratio = maxSides.toFloat() / side
    Timber.d("scaleBitmapToMax: downscaling bitmap")
    val newW = (width * ratio).toInt()
    val newH = (height * ratio).toInt()
    // Filtering is on for smoother downscaling, and the source bitmap is left as is.
    return Bitmap.createScaledBitmap(this, newW, newH, true)
}

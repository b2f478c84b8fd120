/*
 * Renders one of two composables chosen by kind: the video editor body, or a decoration box for a
 * text field. The kind-0 constructor fills the editor's view model, context, state holders and ad
 * manager, and the kind-1 constructor fills the text field styling. Each leaves the other group
 * null, and the composables unwrap those fields with !!, so a member may only be called for its
 * own kind. The editor body rereads uiState on every recomposition and hands view-model callbacks
 * to child composables through VideoAction, VideoValueAction and ShareOrViewAction selectors.
 */
package app.video

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.RewardedAdManager
import app.editor.ActionRunner
import p1.j0_2
import r0.h9_2
import r0.q5_2
import r0.u5_2
import ud.c_2
import y.j

/**
 * 视频编辑界面内容
 * kind 0：编辑页主体；kind 1：输入框装饰
 */
class VideoScreenContent private constructor(
    private val kind: Int,
    private val hasUri: Boolean,
    private val data: Uri?,
    private val viewModel: VideoEditorViewModel?,
    private val context: Context?,
    private val onAction: (() -> Unit)?,
    private val uiState: MutableState<VideoUiState>?,
    private val player: RewardedAdManager?,
    private val isProcessing: Boolean,
    private val playerState: MutableState<Boolean>?,
    private val value: String?,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: c_2?,
    private val interactionSource: j?,
    private val label: (@Composable () -> Unit)?,
    private val icon: (@Composable () -> Unit)?,
    private val colors: h9_2?,
    private val shape: j0_2?
) {
    /**
     * Kind 0, the editor body: all editor fields are non-null and all text field fields are null.
     */
    constructor(
        hasUri: Boolean,
        data: Uri,
        viewModel: VideoEditorViewModel,
        context: Context,
        onAction: () -> Unit,
        uiState: MutableState<VideoUiState>,
        player: RewardedAdManager,
        isProcessing: Boolean,
        playerState: MutableState<Boolean>
    ) : this(
        0, hasUri, data, viewModel, context, onAction, uiState, player, isProcessing, playerState,
        null, false, false, null, null, null, null, null, null
    )

    /**
     * Kind 1, the decoration box: editor fields are null and isProcessing is false.
     */
    constructor(
        value: String,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: c_2,
        interactionSource: j,
        label: (@Composable () -> Unit)?,
        icon: (@Composable () -> Unit)?,
        colors: h9_2,
        shape: j0_2
    ) : this(
        1, false, null, null, null, null, null, null, false, null,
        value, enabled, singleLine, visualTransformation, interactionSource, label, icon, colors, shape
    )

    /**
     * An argument of the wrong type for the kind fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(argument: Any?) {
        when (kind) {
            0 -> Content(argument as PaddingValues)
            else -> DecorationBox(argument as @Composable () -> Unit)
        }
    }

    @Composable
    fun Content(paddingValues: PaddingValues) {
        // With a result URI, the export result screen replaces the whole editor.
        if (hasUri) {
            ContentWithUri(paddingValues)
        } else {
            // These !! hold only for instances built with the kind-0 constructor.
            val data = data!!
            val viewModel = viewModel!!
            val context = context!!
            val uiState = uiState!!
            val playerState = playerState!!
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Any processing state other than InProgressRewardState yields null here, so the
                // editing controls show instead of the progress view.
                val processing = uiState.value.processingState as? InProgressRewardState
                if (processing != null) {
                    // player is only unwrapped while processing is in progress. Reading
                    // playerState.value here recomposes the progress view whenever it changes.
                    ProcessingProgress(processing, player!!, playerState.value, Modifier.fillMaxWidth())
                } else {
                    val selection = uiState.value.selectedVideo
                    // The preview appears only once a video is selected; the controls below show
                    // either way.
                    if (selection != null) {
                        val metadata = selection.metadata
                        VideoPreview(
                            data,
                            metadata.width,
                            metadata.height,
                            uiState.value.lastDetectedTracks,
                            uiState.value.selectedTrackIds,
                            uiState.value.maskShape,
                            enabled = !isProcessing,
                            // 处理中时忽略操作
                            onFaceClick = if (isProcessing) {
                                { }
                            } else {
                                // Selector 0 handles face clicks and selector 1 handles timeline
                                // changes; while processing, both become no-op lambdas.
                                VideoValueAction(viewModel, 0)
                            },
                            onTimelineChange = if (isProcessing) {
                                { }
                            } else {
                                VideoValueAction(viewModel, 1)
                            }
                        )
                    }
                    // The cover color's raw value is passed as a Long, and the last slot is left
                    // null.
                    BlurControls(
                        uiState.value.effect,
                        uiState.value.maskShape,
                        uiState.value.mode,
                        uiState.value.coverColor.value.toLong(),
                        uiState.value.detectionQuality,
                        uiState.value.motionLevel,
                        uiState.value.facePadding,
                        uiState.value.blurAmount,
                        uiState.value.pixelSize,
                        null
                    )
                    if (!isProcessing) {
                        // The mode chooser, the face or info panel and the audio toggle are all
                        // hidden while processing.
                        OptionComposables.ChoiceSelector(uiState.value.mode, true, VideoValueAction(viewModel, 2))
                        // Ordinal 0 lists faces with view-model callbacks and ordinal 1 shows an
                        // info card. Any further mode ordinal throws, so a new mode needs a branch
                        // here.
                        when (uiState.value.mode.ordinal) {
                            0 -> FaceList(
                                uiState.value.lastDetectedTracks,
                                uiState.value.selectedTrackIds,
                                uiState.value.isDetectingFaces,
                                VideoAction(viewModel, 5),
                                VideoValueAction(viewModel, 3),
                                VideoAction(viewModel, 6),
                                VideoAction(viewModel, 7)
                            )
                            1 -> InfoCard()
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Selector 4 updates the remove-audio switch.
                        ToggleCard(uiState.value.removeAudio, VideoValueAction(viewModel, 4))
                    }
                    if (!isProcessing) {
                        // Passes the count of selected tracks (for example, three chosen faces
                        // give 3), along with whether processing runs and whether a video is
                        // selected.
                        ExportPanel(
                            uiState.value.mode,
                            uiState.value.selectedTrackIds.size,
                            uiState.value.processingState is InProgressRewardState,
                            uiState.value.selectedVideo != null,
                            uiState.value.processedVideoUri,
                            VideoAction(viewModel, 8),
                            ShareOrViewAction(1, viewModel, context)
                        )
                    } else if (!hasUri) {
                        // hasUri is false throughout this branch, so the progress card shows
                        // whenever isProcessing is true.
                        ProgressCard(
                            uiState.value.isSavingVideo,
                            uiState.value.saveVideoError,
                            ShareOrViewAction(2, viewModel, context),
                            null
                        )
                    }
                    // The error card is shown whenever processingState is ErrorState, regardless
                    // of isProcessing.
                    if (uiState.value.processingState is ErrorState) {
                        ErrorCard((uiState.value.processingState as ErrorState).message)
                    }
                }
            }
        }
    }

    /**
     * Only reached when hasUri is true. It needs the kind-0 fields plus onAction, all of which
     * that constructor supplies as non-null.
     */
    @Composable
    private fun ContentWithUri(
        paddingValues: PaddingValues
    ) {
        val viewModel = viewModel!!
        val context = context!!
        val uiState = uiState!!
        ExportResult(
            data!!,
            uiState.value.selectedVideo,
            uiState.value.maskShape,
            ShareOrViewAction(0, viewModel, context),
            ShareOrViewAction(3, viewModel, context),
            ActionRunner(viewModel, onAction!!),
            VideoAction(viewModel, 4),
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp)
        )
    }

    @Composable
    fun DecorationBox(innerTextField: @Composable () -> Unit) {
        // These !! hold only for instances built with the kind-1 constructor.
        val interactionSource = interactionSource!!
        val colors = colors!!
        val shape = shape!!
        // Forwards the text field state to q5_2.b with two slots left null. The last argument is a
        // lambda that builds u5_2 from the same enabled flag, interaction source, colors and
        // shape, then invokes it with the current composer.
        q5_2.b(
            value!!,
            innerTextField,
            enabled,
            singleLine,
            visualTransformation!!,
            interactionSource,
            label,
            null,
            icon,
            colors,
            null,
            { u5_2(enabled, interactionSource, colors, shape, 0).invoke(currentComposer, 0) }
        )
    }
}

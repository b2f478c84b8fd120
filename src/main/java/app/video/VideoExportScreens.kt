/*
 * Builds the video editor screen from VideoEditorViewModel's uiState flow. EditorScreen collects
 * the flow and passes the current state down to FaceList and ExportResult, and VideoPreview
 * receives the player holder. User actions go back to the view model through numbered
 * ViewModelActions, EditorEventHandler and ShareOrViewAction objects; only the save dialog calls a
 * method directly. The PlayerHolder is stored on the view model and reused from there. Two
 * effects, keyed on the source uri and the processed uri, load the preview and start the
 * auto-save.
 */
@file:JvmMultifileClass
@file:JvmName("VideoExportScreensKt")

package app.video

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.daldelin.blurface.R
import kotlinx.coroutines.CoroutineScope
import player.PlayerHolder
import video.processing.ProcessingMode

/**
 * The video editor: preview of the picked video, face tracks found in it (select which to cover
 * in selective mode), the settings, the processing run with its progress, and the result (save,
 * share, view). A finished run is saved to the gallery once, on its own.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EditorScreen(viewModel: VideoEditorViewModel, onBack: () -> Unit, modifier: Modifier = Modifier) {
    // The State object itself is kept so it can be handed to the auto-save effect below; uiState
    // is the delegated current value.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder
    val context = LocalContext.current
    // Keyed on viewModel. The holder stored on the view model is reused; only when there is none
    // is a new one built on the application context and stored back.
    val holder = remember(viewModel) {
        viewModel.playerHolder ?: PlayerHolder(context.applicationContext).also { viewModel.playerHolder = it }
    }
    val sourceUri = uiState.selectedVideo?.uri
    // The effect restarts only when the uri changes, so recomposition does not reload the same
    // video. A null uri loads nothing.
    LaunchedEffect(sourceUri) { if (sourceUri != null) holder.load(sourceUri) }
    // Saves a finished run once: nothing while a save runs, after an error, or once saved.
    LaunchedEffect(uiState.processedVideoUri) {
        // Both booleans come from the state at the moment the effect starts. The effect restarts
        // only when processedVideoUri changes, for example from null to a uri when a run finishes.
        val autoSave = AdStatusCheckLambda(
            uiState.processedVideoUri != null, uiState.latestSavedVideoUri != null, viewModel, context,
            w0.StateRef(uiStateHolder), null,
        )
        // The lambda is cast to a suspend block with a CoroutineScope receiver and run in the
        // effect's scope, so it is cancelled when the key changes or the screen leaves
        // composition.
        @Suppress("UNCHECKED_CAST")
        (autoSave as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    val isProcessing = uiState.processingState is InProgressRewardState
    // busy covers both long tasks. While either one runs, the detect and export buttons and the
    // face chips are disabled.
    val busy = isProcessing || uiState.isDetectingFaces
    Scaffold(
        modifier = modifier,
        topBar = { BackTopBar(onBack) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            VideoPreview(holder, uiState.selectedVideo != null)
            OptionComposables.SurfaceCard(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.video_detected_faces), style = MaterialTheme.typography.titleMedium)
                // Face detection (action 5) needs a picked video and no running task.
                Button(onClick = { ViewModelActions(viewModel, 5).invoke() }, enabled = sourceUri != null && !busy) {
                    Text(stringResource(R.string.video_detect_faces))
                }
                FaceList(viewModel, uiState, enabled = !busy)
            }
            OptionComposables.SurfaceCard(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                ProcessingSettingsContent(busy, viewModel, uiState.processingState, uiState)
            }
            // While processing, cancel (action 4) replaces the export button, so a second run
            // cannot be started from this screen.
            if (isProcessing) {
                OutlinedButton(onClick = { ViewModelActions(viewModel, 4).invoke() }) { Text(stringResource(R.string.cancel)) }
            } else {
                Button(
                    onClick = { ViewModelActions(viewModel, 8).invoke() },
                    enabled = sourceUri != null && !busy,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.video_export_button)) }
            }
            // Only an ErrorState shows its message here, with a dismiss button (action 0).
            val error = uiState.processingState as? ErrorState
            if (error != null) {
                Text(stringResource(R.string.video_processing_error, error.message), color = MaterialTheme.colorScheme.error)
                TextButton(onClick = { ViewModelActions(viewModel, 0).invoke() }) { Text(stringResource(R.string.video_reward_error_dismiss)) }
            }
            // The result card appears whenever a processed uri exists, including while it is being
            // saved.
            if (uiState.processedVideoUri != null) ExportResult(viewModel, uiState)
        }
    }
    // In the guidance dialog, an outside tap sends action 1, proceed sends action 2 and "don't
    // show" sends action 3.
    if (uiState.showProcessingGuidanceDialog) {
        AlertDialog(
            onDismissRequest = { ViewModelActions(viewModel, 1).invoke() },
            title = { Text(stringResource(R.string.video_process_video)) },
            text = { Text(stringResource(R.string.video_processing_ad_placeholder)) },
            confirmButton = {
                TextButton(onClick = { ViewModelActions(viewModel, 2).invoke() }) { Text(stringResource(R.string.video_process_warning_proceed)) }
            },
            dismissButton = {
                TextButton(onClick = { ViewModelActions(viewModel, 3).invoke() }) { Text(stringResource(R.string.video_process_warning_dont_show)) }
            },
        )
    }
    // Both an outside tap and OK call dismissSaveResult.
    if (uiState.showSaveSuccessDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.dismissSaveResult() },
            title = { Text(stringResource(R.string.video_export_success_title)) },
            text = { Text(stringResource(R.string.video_export_success_message)) },
            confirmButton = { TextButton(onClick = { viewModel.dismissSaveResult() }) { Text(stringResource(android.R.string.ok)) } },
        )
    }
}

/** The preview player of the picked video, or a placeholder text without one. */
@Composable
fun VideoPreview(holder: PlayerHolder, hasVideo: Boolean) {
    // Without a video no AndroidView is created, so the PlayerView is built only once a video
    // exists.
    if (!hasVideo) {
        Text(stringResource(R.string.video_no_preview))
        return
    }
    // The factory runs when the view is created, and that is when holder.obtain() is attached.
    // RESIZE_MODE_FIT fits the video inside the fixed 16:9 box.
    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                player = holder.obtain()
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        },
        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
    )
}

/** One chip per face track; in selective mode a tap adds or removes the track, with select all and clear. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FaceList(viewModel: VideoEditorViewModel, uiState: VideoUiState, enabled: Boolean) {
    val tracks = uiState.lastDetectedTracks
    // With no tracks, the no-faces text appears only after a detection has produced frames, so
    // before any detection this section stays empty.
    if (tracks.isEmpty()) {
        if (uiState.lastDetectionFrames.isNotEmpty()) Text(stringResource(R.string.video_no_faces_detected))
        return
    }
    // In any other mode every chip shows as selected and cannot be tapped.
    val selective = uiState.mode == ProcessingMode.SELECTIVE
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each chip's label shows trackId + 1 (track 0 appears as 1) next to its framesWithBounds
        // count. A tap sends the trackId through EditorEventHandler kind 0.
        tracks.forEach { track ->
            FilterChip(
                selected = !selective || track.trackId in uiState.selectedTrackIds,
                onClick = { EditorEventHandler(viewModel, 0).invoke(track.trackId) },
                enabled = enabled && selective,
                label = { Text(stringResource(R.string.video_face_chip_label, (track.trackId + 1).toString(), track.framesWithBounds.toString())) },
            )
        }
    }
    // Select all (action 6) and clear (action 7) exist only in selective mode and are disabled
    // while busy.
    if (selective) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { ViewModelActions(viewModel, 6).invoke() }, enabled = enabled) { Text(stringResource(R.string.video_select_all)) }
            TextButton(onClick = { ViewModelActions(viewModel, 7).invoke() }, enabled = enabled) { Text(stringResource(R.string.video_clear_selection)) }
        }
    }
}

/** The finished video: saving status (with retry), then share and view once saved. */
@Composable
fun ExportResult(viewModel: VideoEditorViewModel, uiState: VideoUiState) {
    val context = LocalContext.current
    OptionComposables.SurfaceCard(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.video_processing_completed), style = MaterialTheme.typography.titleMedium)
        // The branches are checked in order. A running save hides an earlier error, and an error
        // hides a saved uri: with both saveVideoError and latestSavedVideoUri set, the error and
        // retry are shown.
        when {
            uiState.isSavingVideo -> {
                Text(stringResource(R.string.video_saving_status_pending_title))
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            uiState.saveVideoError != null -> {
                Text(stringResource(R.string.video_save_error, uiState.saveVideoError), color = MaterialTheme.colorScheme.error)
                // Retry after an error uses ShareOrViewAction kind 1, while the not-yet-saved
                // fallback below uses kind 2.
                Button(onClick = ShareOrViewAction(1, viewModel, context)) { Text(stringResource(R.string.video_saving_status_retry)) }
            }
            uiState.latestSavedVideoUri != null -> {
                Text(stringResource(R.string.video_saving_status_title))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Share uses kind 0 and view in gallery uses kind 3; both appear only once a
                    // saved uri exists.
                    Button(onClick = ShareOrViewAction(0, viewModel, context)) { Text(stringResource(R.string.video_result_share)) }
                    OutlinedButton(onClick = ShareOrViewAction(3, viewModel, context)) { Text(stringResource(R.string.video_result_view_gallery)) }
                }
            }
            else -> Button(onClick = ShareOrViewAction(2, viewModel, context)) { Text(stringResource(R.string.video_saving_status_retry)) }
        }
    }
}

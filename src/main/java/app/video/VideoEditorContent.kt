/*
 * Builds the scrolling body of the video editor screen, top to bottom: the video source section,
 * the action buttons, a card of processing settings, the start button and, when processing has
 * failed, an error message. Two values computed once per composition drive most of the enabling:
 * whether nothing is loading or being analyzed, and whether the user has premium access or a
 * rewarded unlock. User actions go to the view model, the picker launcher or the caller's
 * callbacks; the view model and the launcher are driven from here but come from the caller.
 */
package app.video

import app.ui2.ProcessingState

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Stateless composable: all state arrives through uiState, processingState and the flags, and all
 * actions leave through the view model, the launcher or the callbacks.
 */
@Composable
internal fun VideoEditorContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    context: Context,
    viewModel: VideoEditorViewModel,
    onPickAnotherVideo: () -> Unit,
    videoDetails: VideoSelection?,
    isExporting: Boolean,
    videoPickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    onStartProcessing: () -> Unit,
    uiState: VideoUiState,
    processingState: ProcessingState,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(paddingValues)
            .padding(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Null when the context is not an Activity; onPickVideo then receives null.
        val activity = context as? Activity
        // The video can be changed only while nothing is loading or being analyzed.
        val isIdle = !uiState.isLoadingVideo && !uiState.isAnalyzing
        // The last argument counts as unlocked for either premium access or a granted rewarded
        // unlock.
        VideoSourceSection(
            isIdle,
            uiState.videoMetadata,
            uiState.videoName,
            { viewModel.onPickVideo(activity) },
            onPickAnotherVideo,
            { viewModel.onClearVideo() },
            Modifier.fillMaxWidth(),
            uiState.hasPremiumAccess || uiState.isRewardedUnlockGranted,
        )
        // The fourth argument is true once an output URI exists.
        VideoActionsSection(
            videoDetails,
            uiState.isProcessing,
            isExporting,
            uiState.outputUri != null,
            {
                // Idleness is checked again at tap time, so a tap that arrives while loading or
                // analyzing does not open the picker.
                if (isIdle) {
                    videoPickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
                    )
                }
            },
            { viewModel.onCancelProcessing() },
            Modifier.fillMaxWidth(),
            // Free users unlock video first (premium or a rewarded ad), so picking waits for that.
            !isIdle || !(uiState.hasPremiumAccess || uiState.isRewardedUnlockGranted),
        )
        // The settings card receives both the processingState parameter and uiState, which carries
        // its own processingState.
        OptionComposables.SurfaceCard(
            Modifier.fillMaxWidth(),
            PaddingValues(20.dp),
            Arrangement.spacedBy(12.dp),
        ) {
            ProcessingSettingsContent(isExporting, viewModel, processingState, uiState)
        }
        Spacer(Modifier.height(8.dp))
        // Requires a selected video, and is disabled during processing or export so a second run
        // cannot start.
        Button(
            onClick = onStartProcessing,
            modifier = Modifier.fillMaxWidth(),
            enabled = videoDetails != null && !uiState.isProcessing && !isExporting,
        ) {
            ProcessButtonLabel()
        }
        // The error text shows only while uiState's processing state is an ErrorState; any other
        // state removes it.
        if (uiState.processingState is ErrorState) {
            val message = (uiState.processingState as ErrorState).message
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(Modifier.height(24.dp))
    }
}

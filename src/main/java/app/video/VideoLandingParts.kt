package app.video

import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ads.RewardedAdManager
import app.ui2.ProcessingState
import app.ui2.effectLabelRes
import app.ui2.maskLabelRes
import app.ui2.modeLabelRes
import app.ui2.motionLabelRes
import app.ui2.paddingLabelRes
import app.ui2.qualityLabelRes
import com.daldelin.blurface.R
import kotlinx.coroutines.flow.update
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect
import video.processing.VideoMetadata
import video.processing.VideoProcessingPhase

/** Top bar of the video screens with a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BackTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.video_selection_card_title)) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
    )
}

/** Slot of the banner ad under the video screens; empty for premium users or while hidden. */
@Composable
internal fun AdBanner(adManager: RewardedAdManager, adsDisabled: Boolean, visible: MutableState<Boolean>) {
    if (adsDisabled || !visible.value) return
    Box(Modifier.fillMaxWidth().height(50.dp))
}

/** Message of a failed rewarded ad with retry, confirm and dismiss actions. */
@Composable
internal fun ErrorBox(message: String?, onRetry: () -> Unit, onConfirm: () -> Unit, confirmEnabled: Boolean, onDismiss: () -> Unit) {
    Text(stringResource(R.string.video_reward_gate_title), style = MaterialTheme.typography.titleMedium)
    Text(message ?: stringResource(R.string.video_reward_gate_message), style = MaterialTheme.typography.bodyMedium)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(onClick = onConfirm, enabled = confirmEnabled) { Text(stringResource(R.string.video_reward_gate_watch)) }
        if (message != null) OutlinedButton(onClick = onRetry) { Text(stringResource(R.string.video_saving_status_retry)) }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.video_reward_error_dismiss)) }
    }
}

/** Body of the unlock card: pick a video when unlocked, else watch an ad or buy premium. */
@Composable
internal fun BannerContent(
    isProcessing: Boolean,
    selectedVideo: VideoSelection?,
    rewardAvailable: Boolean,
    enabled: Boolean,
    adsRemoved: Boolean,
    onSelect: () -> Unit,
    onPurchase: () -> Unit,
) {
    Text(stringResource(R.string.video_reward_gate_title), style = MaterialTheme.typography.titleMedium)
    if (adsRemoved || selectedVideo != null) {
        Button(onClick = onSelect, enabled = enabled && !isProcessing) { Text(stringResource(R.string.video_selection_button)) }
        return
    }
    Text(stringResource(R.string.video_reward_gate_message), style = MaterialTheme.typography.bodyMedium)
    Button(onClick = onSelect, enabled = enabled && rewardAvailable) {
        Text(stringResource(if (rewardAvailable) R.string.video_reward_gate_watch else R.string.video_reward_gate_loading))
    }
    OutlinedButton(onClick = onPurchase, enabled = enabled) { Text(stringResource(R.string.video_reward_gate_premium)) }
}

/**
 * The picked video's name, length and size, with clear; without a video, the unlock offer for
 * free users (watch an ad or go premium).
 */
@Composable
internal fun VideoSourceSection(
    isIdle: Boolean,
    metadata: VideoMetadata?,
    name: String?,
    onUnlock: () -> Unit,
    onGoPremium: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier,
    unlocked: Boolean,
) {
    OptionComposables.SurfaceCard(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.video_selection_card_title), style = MaterialTheme.typography.titleMedium)
        if (metadata != null) {
            Text(stringResource(R.string.video_selected_file, name ?: stringResource(R.string.video_selection_unknown_name)))
            Text(stringResource(R.string.video_selected_duration, DateUtils.formatElapsedTime(metadata.durationMs / 1000)))
            Text(stringResource(R.string.video_selected_resolution, metadata.width.toString(), metadata.height.toString()))
            TextButton(onClick = onClear, enabled = isIdle) { Text(stringResource(R.string.video_selection_clear)) }
        } else if (!isIdle) {
            Text(stringResource(R.string.video_selection_loading))
        } else if (!unlocked) {
            Text(stringResource(R.string.video_reward_gate_message), style = MaterialTheme.typography.bodyMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onUnlock) { Text(stringResource(R.string.video_reward_gate_watch)) }
                OutlinedButton(onClick = onGoPremium) { Text(stringResource(R.string.video_reward_gate_premium)) }
            }
        } else {
            Text(stringResource(R.string.video_selection_placeholder))
        }
    }
}

/** Pick (or change) the video, and cancel a run in progress. */
@Composable
internal fun VideoActionsSection(
    videoDetails: VideoSelection?,
    isProcessing: Boolean,
    isExporting: Boolean,
    hasOutput: Boolean,
    onPickVideo: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier,
    disabled: Boolean,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Button(onClick = onPickVideo, enabled = !disabled && !isProcessing && !isExporting) {
            Text(stringResource(if (videoDetails == null) R.string.video_selection_button else R.string.video_selection_change))
        }
        if (isProcessing) {
            OutlinedButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
        } else if (hasOutput) {
            Text(stringResource(R.string.video_processing_completed), modifier = Modifier.align(Alignment.CenterVertically))
        }
    }
}

/** The video settings: effect, mode, mask shape, padding, motion, detection quality, effect strength and audio. */
@Composable
internal fun ProcessingSettingsContent(
    isExporting: Boolean,
    viewModel: VideoEditorViewModel,
    processingState: ProcessingState,
    uiState: VideoUiState,
) {
    val enabled = !isExporting && processingState !is InProgressRewardState
    val handler = { kind: Int -> EditorEventHandler(viewModel, kind) }
    val context = LocalContext.current
    // A failed or skipped rewarded unlock is shown here until it is dismissed or retried.
    val locked = !uiState.hasPremiumAccess && !uiState.isRewardedUnlockGranted
    OptionComposables.RewardDialog(
        locked && uiState.rewardErrorMessage != null,
        uiState.rewardedAdState,
        uiState.rewardErrorMessage,
        { viewModel.onPickVideo(context as? android.app.Activity) },
        { ViewModelActions(viewModel, 10).invoke() },
        {
            ViewModelActions(viewModel, 10).invoke()
            viewModel.adManager.load(true)
        },
        Modifier.fillMaxWidth(),
    )
    Text(stringResource(R.string.video_settings_effect_label), style = MaterialTheme.typography.titleSmall)
    OptionComposables.ModeGrid(VideoEffect.values().toList(), uiState.effect, enabled) { handler(6)(it) }
    Text(stringResource(R.string.video_settings_mode_label), style = MaterialTheme.typography.titleSmall)
    OptionComposables.ChoiceRow(ProcessingMode.values().toList(), uiState.mode, enabled, { context.getString(it.modeLabelRes()) }, { handler(8)(it) })
    Text(stringResource(R.string.video_settings_mask_label), style = MaterialTheme.typography.titleSmall)
    OptionComposables.ChoiceRow(MaskShape.values().toList(), uiState.maskShape, enabled, { context.getString(it.maskLabelRes()) }, { handler(7)(it) })
    Text(stringResource(R.string.video_settings_padding_label), style = MaterialTheme.typography.titleSmall)
    OptionComposables.ChoiceRow(FacePadding.values().toList(), uiState.facePadding, enabled, { context.getString(it.paddingLabelRes()) }, { handler(11)(it) })
    Text(stringResource(R.string.video_settings_motion_label), style = MaterialTheme.typography.titleSmall)
    OptionComposables.ChoiceRow(MotionLevel.values().toList(), uiState.motionLevel, enabled, { context.getString(it.motionLabelRes()) }, { handler(10)(it) })
    Text(stringResource(R.string.video_settings_quality_label), style = MaterialTheme.typography.titleSmall)
    OptionComposables.ChoiceRow(DetectionQuality.values().toList(), uiState.detectionQuality, enabled, { context.getString(it.qualityLabelRes()) }, { handler(9)(it) })
    when (uiState.effect) {
        VideoEffect.BLUR -> {
            Text(stringResource(R.string.video_settings_blur_label), style = MaterialTheme.typography.titleSmall)
            Slider(
                value = uiState.blurAmount, onValueChange = { v -> viewModel.state.update { it.copy(blurAmount = v) } },
                valueRange = 5f..100f, enabled = enabled,
            )
        }
        VideoEffect.PIXELATE -> {
            Text(stringResource(R.string.video_settings_pixel_label), style = MaterialTheme.typography.titleSmall)
            Slider(
                value = uiState.pixelSize.toFloat(), onValueChange = { v -> viewModel.state.update { it.copy(pixelSize = v.toInt()) } },
                valueRange = 6f..40f, enabled = enabled,
            )
        }
        else -> Unit
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.video_remove_audio), modifier = Modifier.weight(1f))
        Switch(checked = uiState.removeAudio, onCheckedChange = { handler(4)(it) }, enabled = enabled)
    }
    val progress = processingState as? InProgressRewardState
    if (progress != null) {
        Text(stringResource(phaseLabel(progress.phase)), style = MaterialTheme.typography.bodySmall)
        LinearProgressIndicator(progress = { progress.progress }, modifier = Modifier.fillMaxWidth())
    }
}

/** String of a processing phase. */
internal fun phaseLabel(phase: VideoProcessingPhase): Int = when (phase) {
    VideoProcessingPhase.PREPARING -> R.string.video_processing_phase_preparing
    VideoProcessingPhase.DETECTING -> R.string.video_processing_phase_detecting
    VideoProcessingPhase.CONSOLIDATING -> R.string.video_processing_phase_consolidating
    VideoProcessingPhase.RENDERING -> R.string.video_processing_phase_rendering
    VideoProcessingPhase.MUXING -> R.string.video_processing_phase_muxing
    VideoProcessingPhase.FINALISING -> R.string.video_processing_phase_finalising
}

/** Label of the process button. */
@Composable
internal fun ProcessButtonLabel() {
    Text(stringResource(R.string.video_process_video))
}

/*
 * Draws one of two settings UIs, chosen by a kind flag that the constructor sets. Kind 0 draws a
 * compact button whose ItemClickAction shares a remembered showSheet flag with the dismiss action
 * and ItemSheetContent, and that flag alone decides whether a modal bottom sheet is shown. Kind 1
 * reads a VideoUiState to draw a summary line, one labelled selector per setting and a status area
 * for a ProcessingState. Each selector is wired to the view model through its own remembered
 * action.
 */
package app.editor

import actions.ColorChangeAction
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daldelin.blurface.R
import controls.ColorSetting
import kotlin.math.roundToInt
import model.SheetModel
import video.processing.VideoEffect
import video.processing.VideoProcessingPhase
import app.ui2.ProcessingState
import app.ui2.effectLabelRes
import app.ui2.maskLabelRes
import app.ui2.modeLabelRes
import app.video.ErrorState
import app.video.IdleRewardState
import app.video.InProgressRewardState
import app.video.ErrorRewardState
import app.video.OptionComposables
import video.SettingsAction
import app.video.VideoEditorViewModel
import app.video.VideoUiState

/**
 * Only the two secondary constructors reach this one. Kind 0 therefore always pairs owner with a
 * click lambda and content with a SheetModel, and kind 1 always pairs them with a
 * VideoEditorViewModel and a ProcessingState, which invoke relies on for its casts.
 */
class VideoSettingsContent private constructor(
    val kind: Int,
    val locked: Boolean,
    val settingsState: MutableState<*>,
    val owner: Any,
    val content: Any?
) {
    /**
     * onClick is stored as owner and handed to ItemClickAction rather than being called directly.
     */
    constructor(
        onClick: () -> Unit,
        locked: Boolean,
        settingsState: MutableState<*>,
        item: SheetModel
    ) : this(0, locked, settingsState, onClick, item)

    /**
     * settingsState must hold a VideoUiState, because invoke casts it and reads its fields on
     * every composition.
     */
    constructor(
        locked: Boolean,
        viewModel: VideoEditorViewModel,
        processing: ProcessingState,
        settingsState: MutableState<VideoUiState>
    ) : this(1, locked, settingsState, viewModel, processing)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: Any) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val close = owner as () -> Unit
            val item = content as SheetModel

            // The sheet starts hidden, and this flag survives recomposition.
            val showSheet = remember { mutableStateOf(false) }
            val sheetState = rememberModalBottomSheetState()
            // The action is rebuilt only when close or locked changes. A different settingsState
            // passed later keeps the old action.
            val trigger = remember(close, locked) { ItemClickAction(close, locked, settingsState, showSheet) }
            TextButton(
                onClick = trigger,
                modifier = Modifier.height(40.dp),
                content = VideoSettingsSingletons.buttonContent
            )

            if (showSheet.value) {
                // This action is remembered without keys while the sheet stays in composition, and
                // it receives the same flag that gates the sheet.
                val dismiss = remember { StateAction(showSheet, 1) }
                ModalBottomSheet(
                    onDismissRequest = dismiss,
                    sheetState = sheetState,
                    dragHandle = VideoSettingsSingletons.dragHandle
                ) {
                    ItemSheetContent(item, showSheet)
                }
            }
            // The early return keeps the kind-0 path away from the panel code and its casts to
            // view model types.
            return
        }

        val vm = owner as VideoEditorViewModel
        val food = content as ProcessingState
        @Suppress("UNCHECKED_CAST")
        val settings = settingsState as MutableState<VideoUiState>
        // A locked panel still shows every selector with its current value but passes enabled =
        // false to each.
        val enabled = !locked

        Text(
            text = stringResource(R.string.video_effect_summary_title),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium
        )

        // The summary resolves each label with the same extension functions the panel uses
        // elsewhere, so it stays in step with the selectors below.
        Text(
            text = stringResource(
                R.string.video_effect_summary_values,
                stringResource(settings.value.effect.effectLabelRes()),
                stringResource(settings.value.maskShape.maskLabelRes()),
                stringResource(settings.value.mode.modeLabelRes())
            ),
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.video_settings_effect_label),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(Modifier.height(4.dp))
        // Each selector gets a SettingsAction built from the view model and a distinct number,
        // from 6 to 11 across the panel. remember(vm) reuses the action until the view model
        // instance changes.
        OptionComposables.ModeGrid(
            VideoEffect.values().toList(),
            settings.value.effect,
            enabled,
            remember(vm) { SettingsAction(vm, 6) }
        )

        // The cover color picker is composed only while the effect is COVER, and picking any other
        // effect removes it.
        if (settings.value.effect == VideoEffect.COVER) {
            Spacer(Modifier.height(12.dp))
            ColorSetting(
                stringResource(R.string.video_settings_cover_color_label),
                settings.value.coverColor,
                remember(vm) { ColorChangeAction(1, vm) }
            )
        }

        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.video_settings_mask_label),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(Modifier.height(4.dp))
        OptionComposables.OptionSelector(
            settings.value.maskShape,
            enabled,
            remember(vm) { SettingsAction(vm, 7) }
        )

        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.video_settings_mode_label),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(Modifier.height(4.dp))
        OptionComposables.ChoiceSelector(
            settings.value.mode,
            enabled,
            remember(vm) { SettingsAction(vm, 8) }
        )

        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.video_settings_quality_label),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            text = stringResource(R.string.video_settings_quality_info),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(4.dp))
        OptionComposables.AlignmentSelector(
            settings.value.detectionQuality,
            enabled,
            remember(vm) { SettingsAction(vm, 9) }
        )

        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.video_settings_motion_label),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            text = stringResource(R.string.video_settings_motion_info),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(4.dp))
        OptionComposables.IntensitySelector(
            settings.value.motionLevel,
            enabled,
            remember(vm) { SettingsAction(vm, 10) }
        )

        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.video_settings_padding_label),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            text = stringResource(R.string.video_settings_padding_info),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(4.dp))
        OptionComposables.StyleSelector(
            settings.value.facePadding,
            enabled,
            remember(vm) { SettingsAction(vm, 11) }
        )

        Spacer(Modifier.height(16.dp))

        // Which status appears depends on the processing state. ErrorRewardState draws nothing,
        // and any other ProcessingState type not listed here throws NoWhenBranchMatchedException
        // during composition.
        when (food) {
            is InProgressRewardState -> {
                // This is the total passed to the step strings. Rendering reuses it as its own
                // step number, so rendering is always the last step.
                val stepCount = 2
                val ph = food.phase
                val msg = stringResource(
                    when (ph) {
                        VideoProcessingPhase.PREPARING -> R.string.video_processing_phase_preparing
                        VideoProcessingPhase.DETECTING -> R.string.video_processing_phase_detecting
                        VideoProcessingPhase.CONSOLIDATING -> R.string.video_processing_phase_consolidating
                        VideoProcessingPhase.RENDERING -> R.string.video_processing_phase_rendering
                        VideoProcessingPhase.MUXING -> R.string.video_processing_phase_muxing
                        VideoProcessingPhase.FINALISING -> R.string.video_processing_phase_finalising
                    }
                )
                // Clamping keeps the value inside the bar's range; for example, 1.3 becomes 1.0
                // and shows 100.
                val prg = food.progress.coerceIn(0f, 1f)
                // The value is rounded to the nearest whole percent, so 0.456 gives 45.6 and then
                // 46.
                val percent = (100 * prg).roundToInt()
                // Progress of 1% or less counts as none. For example, 0.01 would round to 1
                // percent, but it shows a wait message and an indeterminate bar instead.
                val hasProgress = prg > 0.01f

                // Only the detecting and rendering phases are shown as numbered steps.
                val step: Int? = when (ph) {
                    VideoProcessingPhase.DETECTING -> 1
                    VideoProcessingPhase.RENDERING -> stepCount
                    else -> null
                }

                // Branch order matters here. Rendering with no progress gets a numbered wait
                // message, while detecting with no progress loses its number and gets the plain
                // wait message. Any phase with progress shows a percentage, numbered only for
                // detecting and rendering; for example, DETECTING at 0.40 gives step 1 of 2 at 40.
                val text = if (step != null && ph == VideoProcessingPhase.RENDERING && !hasProgress) {
                    stringResource(R.string.video_processing_step_wait, step, stepCount, msg)
                } else if (step != null && hasProgress) {
                    stringResource(R.string.video_processing_step_progress, step, stepCount, msg, percent)
                } else if (hasProgress) {
                    stringResource(R.string.video_processing_progress, msg, percent)
                } else {
                    stringResource(R.string.video_processing_wait, msg)
                }

                Text(text = text, style = MaterialTheme.typography.bodyMedium)
                // The determinate bar receives the clamped fraction only when there is progress.
                // Otherwise an indeterminate bar animates with no value.
                if (hasProgress) {
                    LinearProgressIndicator(progress = prg, modifier = Modifier.fillMaxWidth())
                } else {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
            }
            is ErrorState -> {
                // The error string embeds the state's own message text.
                Text(
                    text = stringResource(R.string.video_processing_error, food.message),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            is IdleRewardState -> {
                // The idle reward state shows the completed message in the primary color.
                Text(
                    text = stringResource(R.string.video_processing_completed),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            is ErrorRewardState -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/*
 * Builds the Compose sections of the batch setup screen: the reward gate, the photo picker, the
 * effect chips and the per-effect settings. Each section reads the shared BatchUiState through a
 * State, so it recomposes when that state changes. Changes go to PhotoPrepViewModel callbacks, and
 * no section holds settings of its own. RewardedUnlockCard only forwards its arguments to
 * RewardStatus.
 */
package app.batch

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.RewardedAdState
import app.ui.batch.RewardStatus
import app.ui.batch.ThumbnailRow
import com.daldelin.blurface.R
import kotlin.math.roundToInt

/** The photo picker of the setup screen (GetMultipleContents: a mime type in, picked uris out). */
typealias LauncherCallback = ManagedActivityResultLauncher<String, List<@JvmSuppressWildcards Uri>>

/** The reward gate of the setup screen: watch an ad to unlock one batch, or go premium. */
@Composable
fun RewardedUnlockCard(
    visible: Boolean,
    rewardedAdState: RewardedAdState,
    errorKey: String?,
    onWatchAd: () -> Unit,
    onGoPremium: () -> Unit,
    onErrorConsumed: () -> Unit,
    modifier: Modifier,
) = RewardStatus(visible, rewardedAdState, errorKey, onWatchAd, onGoPremium, onErrorConsumed, modifier)

/** The picked photos (three thumbnails and a count) and the pick button; free users get five. */
@Composable
fun BatchPhotoSelector(
    selectedUris: List<*>,
    hiddenCount: Int,
    isBusy: Boolean,
    launcher: LauncherCallback,
    uiState: State<BatchUiState>,
) {
    // The thumbnail row is composed only when at least one uri is picked; hiddenCount is passed
    // through unchanged.
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Callers must pass Uris. The cast is unchecked, so a list of another type fails only when
        // ThumbnailRow reads an element.
        @Suppress("UNCHECKED_CAST")
        if (selectedUris.isNotEmpty()) ThumbnailRow(selectedUris as List<Uri>, hiddenCount)
        Button(
            onClick = { launcher.launch("image/*") },
            // Picking stays open while the reward gate shows; only a running preparation blocks it.
            enabled = !uiState.value.isBusy,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(text = stringResource(R.string.batch_edit_select_photos_action)) }
    }
}

/** The effect of the batch: blur, pixelate or cover. */
@Composable
fun BatchEffectSection(viewModel: PhotoPrepViewModel, uiState: State<BatchUiState>) {
    Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // There is one chip per EffectType entry, labelled from the enum name: BLUR shows as
        // "Blur".
        EffectType.entries.forEach { effect ->
            FilterChip(
                selected = uiState.value.effect == effect,
                onClick = { viewModel.onEffectSelected(effect) },
                label = { Text(text = effect.name.lowercase().replaceFirstChar { it.uppercase() }) },
            )
        }
    }
}

/** The effect's setting (strength, block size or colour), the shape, and the review switch. */
@Composable
fun BatchSettingsSection(viewModel: PhotoPrepViewModel, uiState: State<BatchUiState>) {
    // Reading uiState.value here makes the whole section recompose when any field of the state
    // changes.
    val state = uiState.value
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The when covers every EffectType, so a new entry must get a control here before the code
        // compiles.
        when (state.effect) {
            // Blur strength runs from 5 to 100 and pixel scale from 6 to 60. Each slider move
            // sends the new value straight to the view model.
            EffectType.BLUR -> EditSlider(stringResource(R.string.batch_edit_blur_intensity), state.settings.blurRadius, viewModel::onBlurRadiusChanged, 5f..100f)
            EffectType.PIXELATE -> EditSlider(stringResource(R.string.batch_edit_pixel_scale), state.settings.pixelScale, viewModel::onPixelScaleChanged, 6f..60f)
            EffectType.COVER -> ColorPickerRow(stringResource(R.string.batch_edit_cover_color), state.settings.coverColor, viewModel::onCoverColorChanged)
        }
        // The shape row shows for every effect, not just the selected one.
        BoundaryShapeRow(state.settings.boundaryShape, viewModel::onBoundaryShapeChanged)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.batch_review_title), modifier = Modifier.weight(1f))
            // The method reference passes the new checked value straight to setReviewEnabled.
            Switch(checked = state.reviewEnabled, onCheckedChange = viewModel::setReviewEnabled)
        }
    }
}

/**
 * A null range falls back to 0..100.
 */
@Composable
fun EditSlider(label: String, value: Float, onValueChange: (Float) -> Unit, range: ClosedFloatingPointRange<Float>?) {
    Column {
        // The label shows the rounded value, so 37.6 shows as 38 and 37.5 rounds up to 38.
        Text(text = "$label: ${value.roundToInt()}", style = MaterialTheme.typography.bodyMedium)
        Slider(value = value, onValueChange = onValueChange, valueRange = range ?: 0f..100f)
    }
}

/** The cover colours as swatches. */
@Composable
fun ColorPickerRow(label: String, selected: Color, onColorSelected: (Color) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = label, style = MaterialTheme.typography.bodyMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Six fixed swatches: one custom ARGB colour first, then five Compose presets. Each
            // PhotoItem gets the current selection to compare against.
            listOf(Color(0xFFBC5AF9), Color.Black, Color.White, Color.Gray, Color.Red, Color.Blue).forEach { color ->
                PhotoItem(color, selected, onColorSelected)
            }
        }
    }
}

@Composable
fun BoundaryShapeRow(selected: BoundaryShape, onShapeSelected: (BoundaryShape) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Labels are lowercased with underscores turned into spaces, so a name A_B shows as "a b".
        BoundaryShape.entries.forEach { shape ->
            FilterChip(
                selected = selected == shape,
                onClick = { onShapeSelected(shape) },
                label = { Text(text = shape.name.lowercase().replace('_', ' ')) },
            )
        }
    }
}

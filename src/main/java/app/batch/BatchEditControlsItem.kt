/*
 * Chooses which editing control to show from kind and the current batch state: kind 0 shows a
 * control that depends on the active effect, and any other kind shows the boundary shape row. Each
 * control reads its value from uiState.value.settings and sends changes straight to the matching
 * view-model method reference.
 */
package app.batch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.daldelin.blurface.R

private class BatchEditControlsItem(
    private val kind: Int,
    private val viewModel: PhotoPrepViewModel,
    private val uiState: State<BatchUiState>,
) {
    @Composable
    fun invoke() {
        // Only 0 is matched; every other value of kind, negatives included, falls through to the
        // boundary shape row.
        when (kind) {
            0 -> {
                // Reading uiState.value during composition subscribes this composable, so
                // switching the effect recomposes it with the other control.
                when (uiState.value.effect) {
                    BatchEffect.BLUR -> EditSlider(
                        label = stringResource(R.string.batch_edit_blur_intensity),
                        value = uiState.value.settings.blurRadius,
                        onValueChange = viewModel::onBlurRadiusChanged,
                        null,
                    )

                    BatchEffect.PIXELATE -> EditSlider(
                        label = stringResource(R.string.batch_edit_pixel_scale),
                        value = uiState.value.settings.pixelScale,
                        onValueChange = viewModel::onPixelScaleChanged,
                        null,
                    )

                    BatchEffect.COVER -> ColorPickerRow(
                        label = stringResource(R.string.batch_edit_cover_color),
                        selected = uiState.value.settings.coverColor,
                        onColorSelected = viewModel::onCoverColorChanged,
                    )
                }
            }

            else -> BoundaryShapeRow(
                selected = uiState.value.settings.boundaryShape,
                onShapeSelected = viewModel::onBoundaryShapeChanged,
            )
        }
    }
}

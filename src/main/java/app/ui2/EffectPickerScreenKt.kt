/*
 * Renders the effect picker for the editor. It collects the view model's state flow and shows one
 * of three things: a progress row while loading, an error message with a retry button on error, or
 * otherwise a list of five background effects followed by settings for the current effect. The
 * selected option and the settings come from the view model's applied background effect, and a
 * preview effect of the same kind takes priority for the slider value. Each selection or slider
 * change calls onUserInteraction before it reaches the view model. A notice dialog is controlled
 * by local state that is set at most once, when the screen enters composition.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.effects.BlurEffect
import app.effects.CoverEffect
import app.effects.EditorViewModel
import app.effects.ErrorState
import app.effects.LoadingState
import app.effects.NoneEffect
import app.effects.PixelateEffect
import app.effects.RemoveEffect
import app.effects.ui.LayerEffectOption
import com.daldelin.blurface.R

@Composable
public fun EffectPickerScreen(viewModel: EditorViewModel, onUserInteraction: () -> Unit) {
    val effect = viewModel.backgroundEffect
    // Reading the collected value makes this composable recompose on every emission of the flow,
    // so the branch below follows the latest state.
    val state = viewModel.stateFlow.collectAsState().value
    // Held with remember, so the flag survives recomposition but starts false again whenever the
    // screen leaves and re-enters composition.
    var showNotice by remember { mutableStateOf(false) }
    // Keyed on Unit, this runs only once, when the screen enters composition, and sees the state
    // from that first composition; if that state was LoadingState, the notice is not offered
    // later, even after loading ends.
    LaunchedEffect(Unit) {
        if (state !is LoadingState && viewModel.shouldShowNotice()) {
            showNotice = true
        }
    }

    if (showNotice) {
        // The first callback hides the dialog locally and then reports the dismissal; the second
        // passes its argument straight to onNoticeAction.
        NoticeDialog(
            {
                showNotice = false
                viewModel.onNoticeDismissed()
            },
            { viewModel.onNoticeAction(it) }
        )
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // Any state other than loading or error, including whatever state the flow starts with,
        // shows the picker.
        when (state) {
            is LoadingState -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(16.dp))
                    Text(
                        text = stringResource(R.string.people_detecting),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            is ErrorState -> {
                // A null message falls back to the generic error string.
                Text(
                    text = state.message ?: stringResource(R.string.error),
                    modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                // Retry only asks the view model to detect again; the resulting state arrives
                // through the flow collected above.
                Button(onClick = { viewModel.retryDetection() }) {
                    Text(stringResource(R.string.retry))
                }
            }

            else -> {
                // Read here during composition because the selection callback below runs outside
                // it, where a composition local cannot be read.
                val context = LocalContext.current
                // The last three effects carry this flag; blur and none keep the option's default.
                val locked = !viewModel.isPremium.value && viewModel.remainingCredits() <= 0

                // Example of locked: a non-premium user whose remainingCredits() returns 0 gets
                // true, while a premium user gets false even at 0 credits. The id strings here are
                // the same ones mapped from the background effect below and sent to selectEffect.
                val options = listOf(
                    LayerEffectOption(
                        id = "NONE",
                        label = stringResource(R.string.effect_none)
                    ),
                    LayerEffectOption(
                        id = "BLUR",
                        label = stringResource(R.string.feature_blur)
                    ),
                    LayerEffectOption(
                        id = "PIXELATE",
                        label = stringResource(R.string.feature_pixelate),
                        isLocked = locked
                    ),
                    LayerEffectOption(
                        id = "COVER",
                        label = stringResource(R.string.feature_cover),
                        isLocked = locked
                    ),
                    LayerEffectOption(
                        id = "REMOVE",
                        label = stringResource(R.string.effect_remove_bg),
                        isLocked = locked
                    )
                )
                // A background effect kind not listed here shows as NONE.
                val selectedId = when (effect) {
                    is NoneEffect -> "NONE"
                    is BlurEffect -> "BLUR"
                    is PixelateEffect -> "PIXELATE"
                    is CoverEffect -> "COVER"
                    is RemoveEffect -> "REMOVE"
                    else -> "NONE"
                }
                // On a choice, the callback first reports the interaction, then passes the id
                // together with the locked flag computed in this composition, so the view model
                // receives both the choice and whether it was locked.
                optionPicker(
                    options,
                    selectedId,
                    { id ->
                        onUserInteraction()
                        viewModel.selectEffect(context, id, locked)
                    },
                    null
                )
                Spacer(Modifier.height(16.dp))

                // The previewed effect wins over the applied one while it is of the same kind.
                when (effect) {
                    is BlurEffect -> {
                        // A preview of another kind casts to null, so the slider falls back to the
                        // applied effect's intensity.
                        val preview = viewModel.getPreviewEffect() as? BlurEffect
                        // Both callbacks receive the applied effect, not the preview, and only
                        // value changes count as user interaction; finishing a drag does not.
                        brushSettings(
                            intensity = preview?.intensity ?: effect.intensity,
                            onIntensityChange = { value ->
                                onUserInteraction()
                                viewModel.onIntensityChange(effect, value)
                            },
                            onIntensityChangeFinished = { viewModel.onIntensityChangeFinished(effect) }
                        )
                    }

                    is PixelateEffect -> {
                        // The same pattern as blur applies here: the preview is used only when it
                        // is also a PixelateEffect.
                        val preview = viewModel.getPreviewEffect() as? PixelateEffect
                        brushSettings(
                            intensity = preview?.intensity ?: effect.intensity,
                            onIntensityChange = { value ->
                                onUserInteraction()
                                viewModel.onIntensityChange(effect, value)
                            },
                            onIntensityChangeFinished = { viewModel.onIntensityChangeFinished(effect) }
                        )
                    }

                    is CoverEffect -> {
                        val preview = viewModel.getPreviewEffect() as? CoverEffect
                        // The size slider takes the effect's opacity, with the preview's value
                        // first; the color swatch always shows the applied effect's color, never
                        // the preview's.
                        brushSettings(
                            size = preview?.opacity ?: effect.opacity,
                            onSizeChange = { value ->
                                onUserInteraction()
                                viewModel.onCoverSizeChange(effect, value)
                            },
                            onSizeChangeFinished = { viewModel.onCoverSizeChangeFinished(effect) },
                            color = effect.color,
                            onColorClick = {
                                onUserInteraction()
                                viewModel.openCoverColorPicker()
                            }
                        )
                    }

                    is RemoveEffect -> {}

                    else -> {}
                }
            }
        }
    }
}

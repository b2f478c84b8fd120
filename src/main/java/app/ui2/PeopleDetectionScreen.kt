/*
 * Renders the editor's people-effect panel from the view model's detection state and selected
 * effect, and reads both again on every composition. While detection runs, it shows a spinner row.
 * On an error, or on a finished detection with no people, it shows a message and a retry button.
 * Otherwise it shows an effect picker and the settings for the chosen effect. Slider moves go to
 * updatePreview, and each release calls commitEffect. A notice dialog is decided once, when the
 * screen enters composition, and it reports its checkbox and dismissal back to the view model.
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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.effects.BlurEffect2
import app.effects.CoverEffect2
import app.effects.DetectedState
import app.effects.DetectingState
import app.effects.EditorViewModel
import app.effects.ErrorState
import app.effects.NoneEffectParams
import app.effects.PixelateFilter
import app.effects.ui.LayerEffectOption
import app.core.ComposeStrings
import com.daldelin.blurface.R

@Composable
fun PeopleDetectionScreen(
    viewModel: EditorViewModel,
    onUserInteraction: () -> Unit
) {
    val selectedEffect = viewModel.selectedEffect()
    val detectionState = viewModel.detectionState.value
    // The flag is held with remember, so it survives recomposition but starts as false again if
    // the screen leaves and re-enters composition.
    var showNotice by remember { mutableStateOf(false) }

    // Because it is keyed on Unit, this runs only on first composition and checks the detection
    // state captured then, so later state changes do not re-run the check.
    LaunchedEffect(Unit) {
        if (viewModel.shouldShowPeopleNotice(detectionState)) {
            showNotice = true
        }
    }

    // Dismissal clears the local flag before telling the view model, and the checkbox reports on
    // its own, so hiding the notice for good does not depend on pressing OK.
    if (showNotice) {
        NoticeDialog(
            onDismiss = {
                showNotice = false
                viewModel.onPeopleNoticeDismissed()
            },
            onDoNotShowAgain = { doNotShowAgain -> viewModel.setPeopleNoticeHidden(doNotShowAgain) }
        )
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        when {
            detectionState is DetectingState -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        strokeWidth = 2.dp
                    )
                    Spacer(Modifier.width(16.dp))
                    Text(
                        text = ComposeStrings.get(R.string.people_detecting),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // An error, or a finished detection without any result, shows a message instead of the editor.
            detectionState is ErrorState || (detectionState is DetectedState && viewModel.detectedPeople == null) -> {
                // When the state is an ErrorState, its own message is used; a DetectedState with
                // no detected people falls back to the no-people string.
                val msg = (detectionState as? ErrorState)?.message
                    ?: ComposeStrings.get(R.string.people_no_people_detected)

                Text(
                    text = msg,
                    modifier = Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )

                // Retry only asks the view model to detect again, and this screen changes once the
                // detection state it reads moves on.
                TextButton(onClick = { viewModel.detectPeople() }) {
                    Text(ComposeStrings.get(R.string.people_retry))
                }
            }

            else -> {
                val context = LocalContext.current
                // Effects are locked only for non-premium users with no free uses left. A premium
                // user with 0 uses is unlocked, a non-premium user with 1 use is unlocked, and a
                // non-premium user with 0 or fewer is locked.
                val effectsLocked = !viewModel.isPremium.value && viewModel.freeUsesLeft() <= 0

                // The lock flag is passed along with the name, so the view model decides what a
                // locked pick does, and the interaction callback fires before that call.
                val onSelectEffect = { name: String ->
                    onUserInteraction()
                    viewModel.onEffectSelected(context, name, effectsLocked)
                }

                // NONE and BLUR are never marked locked; only PIXELATE and COVER carry the lock
                // flag, and these keys must match the strings produced for selectedKey below.
                val options = listOf(
                    LayerEffectOption("NONE", ComposeStrings.get(R.string.effect_none), 12, false),
                    LayerEffectOption("BLUR", ComposeStrings.get(R.string.feature_blur), 12, false),
                    LayerEffectOption("PIXELATE", ComposeStrings.get(R.string.feature_pixelate), 4, effectsLocked),
                    LayerEffectOption("COVER", ComposeStrings.get(R.string.feature_cover), 4, effectsLocked)
                )

                // A people effect kind not listed here shows as NONE.
                val selectedKey = when (selectedEffect) {
                    is BlurEffect2 -> "BLUR"
                    is NoneEffectParams -> "NONE"
                    is PixelateFilter -> "PIXELATE"
                    is CoverEffect2 -> "COVER"
                    else -> "NONE"
                }

                // selectedKey marks the current option, and a pick comes back as that option's key
                // through onSelectEffect.
                optionPicker(
                    options = options,
                    selectedKey = selectedKey,
                    onSelect = onSelectEffect
                )

                Spacer(Modifier.height(16.dp))

                // NoneEffectParams falls through to the else branch and shows no settings.
                when (selectedEffect) {
                    is BlurEffect2 -> {
                        // A blur preview takes precedence, so the slider follows an in-progress
                        // drag; otherwise the selected strength shows.
                        val currentBlur = viewModel.previewEffect() as? BlurEffect2
                        // For example, a BlurEffect2 preview at 8 over a selected strength of 5
                        // shows 8, while a preview of any other kind, or no preview, shows 5.
                        val currentRadius = currentBlur?.intensity ?: selectedEffect.intensity
                        // Each slider move builds a fresh BlurEffect2 from the new value alone and
                        // sends it as a preview; commitEffect is called only on release.
                        brushSettings(
                            radius = currentRadius,
                            onRadiusChanged = { newValue ->
                                onUserInteraction()
                                viewModel.updatePreview(BlurEffect2(newValue))
                            },
                            onRadiusFinished = { viewModel.commitEffect(selectedEffect) }
                        )
                    }

                    is PixelateFilter -> {
                        // Same preview-first rule as blur, applied to the block strength.
                        val currentPixelate = viewModel.previewEffect() as? PixelateFilter
                        // For example, a PixelateFilter preview at 3 over a selected strength of 6
                        // shows 3, while a blur or cover preview is ignored and 6 shows.
                        val currentRadius = currentPixelate?.intensity ?: selectedEffect.intensity
                        brushSettings(
                            radius = currentRadius,
                            onRadiusChanged = { newValue ->
                                onUserInteraction()
                                viewModel.updatePreview(PixelateFilter(newValue))
                            },
                            onRadiusFinished = { viewModel.commitEffect(selectedEffect) }
                        )
                    }

                    is CoverEffect2 -> {
                        val currentCover = viewModel.previewEffect() as? CoverEffect2
                        val currentOpacity = currentCover?.opacity ?: selectedEffect.opacity

                        // Opacity previews keep the selected cover's color, and tapping the color
                        // opens the view model's color picker instead of changing it here.
                        brushSettings(
                            coverOpacity = currentOpacity,
                            onCoverOpacityChanged = { newOpacity ->
                                onUserInteraction()
                                viewModel.updatePreview(CoverEffect2(newOpacity, selectedEffect.color))
                            },
                            onCoverOpacityFinished = { viewModel.commitEffect(selectedEffect) },
                            coverColor = selectedEffect.color,
                            onCoverColorChanged = {
                                onUserInteraction()
                                viewModel.openCoverColorPicker()
                            }
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}

/**
 * Both the OK button and an outside dismissal call onDismiss. The checkbox reports each toggle at
 * once, so unchecking after checking sends false before the dialog closes.
 */
@Composable
fun NoticeDialog(
    onDismiss: () -> Unit,
    onDoNotShowAgain: (Boolean) -> Unit
) {
    // The checkbox starts unchecked each time the dialog enters composition, whatever value the
    // view model has stored.
    var doNotShowAgain by remember { mutableStateOf(false) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // The OK label comes from the platform's own string resources, not the app's.
                Text(ComposeStrings.get(android.R.string.ok))
            }
        },
        title = { Text(ComposeStrings.get(R.string.people_notice_title)) },
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = doNotShowAgain,
                    onCheckedChange = { checked ->
                        doNotShowAgain = checked
                        onDoNotShowAgain(checked)
                    }
                )
                Text(ComposeStrings.get(R.string.people_notice_do_not_show_again))
            }
        }
    )
}

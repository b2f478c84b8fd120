/*
 * Feeds the view model's _uiState from four flows: the pipeline repository's state, ad
 * availability, ad reward events and user settings. Each collector copies only its own fields, so
 * they do not overwrite one another. Each collector suspends for as long as its flow keeps
 * emitting, so running them together needs one coroutine apiece.
 */
package app.video

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun VideoEditorViewModel.collectPipelineState() {
    // Writes back an unchanged copy of the current state
    repository.state.update { it.copy() }
}

/**
 * Copies the ten pipeline fields on every emission and leaves the ad, default-setting and
 * selected-mode fields as they are.
 */
internal suspend fun VideoEditorViewModel.collectPipelineStateFlow() {
    repository.stateFlow
        .collectLatest { state ->
            _uiState.update { current ->
                current.copy(
                    phase = state.phase,
                    detectedFaces = state.detectedFaces,
                    selectedFaceTrackIds = state.selectedFaceTrackIds,
                    blurIntensity = state.blurIntensity,
                    blurCircleScale = state.blurCircleScale,
                    lastOutputUri = state.lastOutputUri,
                    logMessages = state.logMessages,
                    lastError = state.lastError,
                    debugOptions = state.debugOptions,
                    isAnalyzedForPreview = state.isAnalyzedForPreview
                )
            }
        }
}

internal suspend fun VideoEditorViewModel.collectAdAvailability() {
    adManager.adAvailability
        .collectLatest { availability ->
            _uiState.update { state ->
                state.copy(adAvailability = availability)
            }
        }
}

internal suspend fun VideoEditorViewModel.collectAdRewards() {
    adManager.adRewards
        .collectLatest { event ->
            _uiState.update { state ->
                state.copy(activeRewardEvent = event)
            }

            // Reads selectedMode after the update, so a reward that arrives with a mode chosen
            // starts processing with that mode; with no mode chosen, the event is only stored.
            val selectedMode = _uiState.value.selectedMode
            if (selectedMode != null) {
                initProcessingJob(selectedMode)
            }
        }
}

internal suspend fun VideoEditorViewModel.collectUserSettings() {
    userDataRepository.observeSettings()
        .collectLatest { settings ->
                _uiState.update {
                    // Writes to the default fields rather than blurIntensity, so the current
                    // pipeline value set by collectPipelineStateFlow is left untouched.
                    it.copy(
                        defaultBlurIntensity = settings.blurIntensity,
                        defaultCircleScale = settings.circleScale,
                        previewDebugEnabled = settings.previewDebugEnabled
                    )
                }
        }
}

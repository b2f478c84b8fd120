/*
 * Routes editor callbacks of any type to VideoEditorViewModel, and the kind given to the
 * constructor picks the branch. Each branch casts the event to the type it expects, so an event of
 * another type throws ClassCastException. Some branches write to the view model's state directly
 * through update. Others launch a coroutine in viewModelScope that runs MultiCaseSuspendLambda or
 * UnlockRewardLambda with a case number. The view model itself builds instances with kinds 5, 12
 * and 13 for picked videos and rewarded-ad outcomes.
 */
package app.video

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.async.MultiCaseSuspendLambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import log.LogHolder
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect
import reward.Reward

/** Forwards editor callbacks to [VideoEditorViewModel]; [kind] selects which callback this instance handles. */
class EditorEventHandler(val viewModel: VideoEditorViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            // Kinds 0 and 3 both toggle the given track id in the selection, so a second event
            // with the same id removes it again.
            0 -> viewModel.toggleFace(event as Int)
            1 -> {
                val durationMs = event as Long
                // The Long event is stored as the playback position in milliseconds, for example
                // 1500 for 1.5 s.
                viewModel.state.update { it.copy(currentFramePositionMs = durationMs) }
            }
            2 -> viewModel.viewModelScope.launch(
                block = MultiCaseSuspendLambda(viewModel, event as ProcessingMode, null, 15),
            )
            3 -> viewModel.toggleFace(event as Int)
            4 -> {
                val removeAudio = event as Boolean
                viewModel.state.update { it.copy(removeAudio = removeAudio) }
            }
            5 -> {
                // The cast allows null, and a null uri, such as a cancelled pick, is ignored
                // without any state change.
                val uri = event as Uri?
                if (uri != null) {
                    val currentState = viewModel.state.value
                    // A user who has neither premium access nor a granted rewarded unlock only
                    // gets a log call, and the video is not loaded.
                    if (!currentState.hasPremiumAccess && !currentState.isRewardedUnlockGranted) {
                        LogHolder.logger.log()
                    } else {
                        viewModel.viewModelScope.launch(
                            block = MultiCaseSuspendLambda(viewModel, uri, null, 10),
                        )
                    }
                }
            }
            6 -> viewModel.viewModelScope.launch(
                block = MultiCaseSuspendLambda(viewModel, event as VideoEffect, null, 12),
            )
            7 -> viewModel.viewModelScope.launch(
                block = MultiCaseSuspendLambda(viewModel, event as MaskShape, null, 14),
            )
            8 -> viewModel.viewModelScope.launch(
                block = MultiCaseSuspendLambda(viewModel, event as ProcessingMode, null, 15),
            )
            9 -> viewModel.viewModelScope.launch(
                block = MultiCaseSuspendLambda(viewModel, event as DetectionQuality, null, 11),
            )
            10 -> viewModel.viewModelScope.launch(
                block = MultiCaseSuspendLambda(viewModel, event as MotionLevel, null, 16),
            )
            11 -> viewModel.viewModelScope.launch(
                block = MultiCaseSuspendLambda(viewModel, event as FacePadding, null, 13),
            )
            12 -> {
                // The Reward value is not used; the cast only checks its type before
                // UnlockRewardLambda case 1 is launched.
                event as Reward
                viewModel.viewModelScope.launch(
                    block = UnlockRewardLambda(viewModel, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
                )
            }
            else -> {
                event as Throwable
                // Every other kind, including 13 from the ad error callback, expects a Throwable
                // and records the failure as a free user's ad error.
                viewModel.analyticsManager.logEvent("video_unlock_failed", Bundle().apply {
                    putString("user_type", "free")
                    putString("reason", "ad_error")
                })
                viewModel.viewModelScope.launch(
                    block = UnlockRewardLambda(viewModel, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
                )
                // Reloading the ad with true lets the user try the unlock again after the failure.
                viewModel.adManager.load(true)
            }
        }
    }
}

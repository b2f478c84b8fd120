/*
 * Copies values from a VideoPreferences (kind 0), a RewardedAdState (kind 1) or a UserData (kind
 * 2) into the VideoEditorState held by viewModel.stateFlow. invoke calls create, which makes a
 * fresh instance of the same kind holding the incoming value in argument, and then runs
 * invokeSuspend on that instance directly. Each branch first passes result to bc.ea_2.b, then
 * builds a copy of the current state and loops until stateFlow.g(old, new) returns true. The state
 * is re-read on every pass, so each retry copies from the latest value.
 */
package app.video

import app.ads.AdError
import app.ads.RewardedAdState
import app.video2.VideoPreferences
import com.daldelin.storage.preferences.models.UserData
import kotlin.coroutines.Continuation

/**
 * Applies incoming video preferences (kind 0), rewarded ad states (kind 1)
 * and user data (kind 2) to the editor state.
 */
@Suppress("UNCHECKED_CAST")
class SettingsStateUpdater(
    @JvmField val viewModel: VideoEditorViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : li.i_2(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * create must set this before invokeSuspend runs, because each branch casts it to a non-null
     * type.
     */
    @JvmField
    var argument: Any? = null

    /**
     * The value is stored without a type check. The casts happen later in invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val next = when (kind) {
            0 -> SettingsStateUpdater(viewModel, completion, 0)
            1 -> SettingsStateUpdater(viewModel, completion, 1)
            else -> SettingsStateUpdater(viewModel, completion, 2)
        }
        next.argument = value
        return next
    }

    /**
     * The casts here narrow the value only to a nullable type. Whatever invokeSuspend returns is
     * discarded, and the caller always gets Unit.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val next = when (kind) {
            0 -> create(value as VideoPreferences?, continuation as Continuation<*>)
            1 -> create(value as RewardedAdState?, continuation as Continuation<*>)
            else -> create(value as UserData?, continuation as Continuation<*>)
        } as SettingsStateUpdater
        next.invokeSuspend(Unit)
        return Unit
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                bc.ea_2.b(result)
                val action = argument as VideoPreferences
                val stateFlow = viewModel.stateFlow
                while (true) {
                    val value = stateFlow.value
                    // Only these eight preference fields are replaced. coverColorArgb is turned
                    // into a Compose Color.
                    val updated = (value as VideoEditorState).copy(
                        effect                    = action.effect,
                        maskShape                 = action.maskShape,
                        mode                      = action.mode,
                        detectionQuality          = action.detectionQuality,
                        motionLevel               = action.motionLevel,
                        facePadding               = action.facePadding,
                        coverColor                = androidx.compose.ui.graphics.Color(action.coverColorArgb),
                        processingGuidanceEnabled = action.processingGuidanceEnabled,
                    )
                    if (stateFlow.g(value, updated)) break
                }
                return Unit
            }
            1 -> {
                bc.ea_2.b(result)
                val action = argument as RewardedAdState
                val stateFlow = viewModel.stateFlow
                while (true) {
                    val value = stateFlow.value
                    val s = value as VideoEditorState
                    // A failure sets an error key, ready/loading clears it, anything else keeps it
                    val msg = if (action is AdError) {
                        if (action.message == "not_ready") "reward_not_ready"
                        else                               "reward_load_failed"
                    } else if (action == RewardedAdState.Loaded || action == RewardedAdState.Loading) {
                        null
                    } else {
                        s.rewardErrorMessage
                    }
                    // rewardedAdState is always replaced by the incoming state, whichever of the
                    // three cases picked the message.
                    if (stateFlow.g(value, s.copy(rewardedAdState = action, rewardErrorMessage = msg))) break
                }
                return Unit
            }
            else -> {
                bc.ea_2.b(result)
                val action = argument as UserData
                // Use the user's default blur and pixel size, falling back when unset or invalid.
                val safeBlur  = action.defaultBlurAmount.takeIf { it.isFinite() && it > 0f }
                                                        ?.coerceIn(5f, 100f)
                                                        ?: 100f
                // Zero or negative pixel sizes become 18 without calling coerceIn; positive values
                // go through it with bounds 6 and 40.
                val safePixel = action.defaultPixelSize.takeIf { it > 0 }
                                                        ?.coerceIn(6, 40)
                                                        ?: 18
                // Worked values: a blur of 3 becomes 5, 250 becomes 100 and NaN becomes 100; a
                // pixel size of 2 becomes 6 and 50 becomes 40.
                val stateFlow = viewModel.stateFlow
                while (true) {
                    val value = stateFlow.value
                    // Only blurAmount and pixelSize change. Both are computed once, before the
                    // loop, so each retry reuses the same values.
                    val updated = (value as VideoEditorState).copy(
                        blurAmount = safeBlur,
                        pixelSize  = safePixel,
                    )
                    if (stateFlow.g(value, updated)) break
                }
                return Unit
            }
        }
    }
}

/*
 * Runs one of six suspending steps, chosen by the mode fixed at construction, wherever a suspend
 * (CoroutineScope) -> Unit block is expected. The secondary constructors fix the mode and fill
 * state, targetFraction and argument for three uses: seeking a navigation transition, driving a
 * Transition frame by frame, and sending a slider value to the settings view model. invoke casts
 * state and argument to the types its mode expects, so a mode paired with other arguments fails
 * with a cast exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.navigation.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.durationScale
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import app.motion.AnimateToBlock
import app.motion.Holder
import app.motion.Selector
import app.settings.SettingsViewModel
import app.ui.AnimationState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

class AnimationSuspendLambda(
    val state: Any?,
    val targetFraction: Float,
    val argument: Any?,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        targetFraction: Float,
        transitionState: SeekableTransitionState<NavBackStackEntry>,
        entry: NavBackStackEntry,
    ) : this(transitionState, targetFraction, entry, 0)

    /**
     * Settings mode 5 (the default blur amount slider). Any mode above 4 falls into the else branch.
     */
    constructor(
        stateFlow: Any?,
        continuation: Any?,
        viewModel: SettingsViewModel,
        targetFraction: Float,
    ) : this(stateFlow, targetFraction, viewModel, 5)

    /**
     * Mode 2 reads neither state nor targetFraction, so null and 0 fill them.
     */
    constructor(transition: Transition<*>) : this(null, 0f, transition, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val transition = state as SeekableTransitionState<NavBackStackEntry>
                val target = argument as NavBackStackEntry
                // A positive fraction seeks toward the current targetState, so 0.4 places the
                // transition 40% of the way there. Zero instead snaps to the entry, and a negative
                // fraction does neither.
                if (targetFraction > 0f) transition.seekTo(targetFraction, transition.targetState)

                if (targetFraction == 0f) {
                    transition.snapTo(target)
                }
            }

            1 -> {
                // The outer cast is checked but the Animatable type arguments are not. animateTo
                // suspends until this animation ends or a newer animateTo on the same Animatable
                // cancels it.
                val controller = (state as AnimationState).controller as Animatable<Float, *>
                controller.animateTo(targetFraction, argument as AnimationSpec<Float>)
            }

            2 -> {
                // This is read once, so a scale change in the context during the loop is not
                // picked up.
                val durationScale = scope.coroutineContext.durationScale

                // Drive the transition frame by frame while the scope is active.
                while (scope.isActive) {
                    val transition = argument as Transition<*>
                    // withFrameNanos suspends until the next frame of the context's
                    // MonotonicFrameClock, which must be present. The loop stops only when the
                    // scope is cancelled.
                    coroutineContext.monotonicFrameClock.withFrameNanos { frameTimeNanos ->
                        transition.onFrame(frameTimeNanos, durationScale)
                    }
                }
            }

            3 -> {
                val controller = (state as Selector).controller
                controller.animateTo(targetFraction, argument as AnimationSpec<Float>)
            }

            4 -> {
                val controller = (state as Holder).flow
                // coroutineScope returns only after the block and any coroutines it launches have
                // finished.
                coroutineScope(
                    AnimateToBlock(false, controller, targetFraction, argument as Offset, 0L, 0L),
                )
            }

            else -> {
                // The view model saves the value; the new settings come back through its uiState.
                (argument as SettingsViewModel).updateDefaultBlurAmount(targetFraction)
            }
        }
    }
}

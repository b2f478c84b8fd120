/*
 * Routes values from several flows through one FlowCollector, with the integer type choosing which
 * branch of emit runs. The meaning of arg1 and arg2 depends on that branch, and emit casts them on
 * every value. Type 0 turns video processing events into view-model state updates and analytics.
 * Types 1 to 3 forward values downstream with a predicate, with a side action, or with a one-time
 * START signal. The remaining types keep counters, lists or animations in step with the y.h_2
 * values they receive.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.video

import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import video.processing.Completed
import video.processing.DetectionUpdated
import video.processing.Failed
import video.processing.ProcessingEvent
import video.processing.ProgressUpdated
import r0.o9_2
import r0.u1_2

/**
 * Each instance serves one branch for its whole life. A type outside 0 to 8 falls into the final
 * else branch, and args that do not match the branch fail with ClassCastException at the first
 * emit.
 */
class DispatchingCollector(
    @JvmField val arg1: Any?,
    @JvmField val type: Int,
    @JvmField val arg2: Any?
) : FlowCollector<Any?> {

    /**
     * Builds a type 2 collector, where arg1 is the downstream collector and arg2 is the action run
     * on each value before it is forwarded.
     */
    constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(collector, 2, action)

    // Emits START once, as soon as the first subscriber shows up.
    suspend fun onSubscriptionCount(count: Int) {
        // Zero or negative counts are ignored, and the shared BooleanRef in arg1 keeps later
        // positive counts silent. Counts 0, 1, 2, 0, 3 emit START only at 1.
        if (count > 0) {
            val started = arg1 as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (arg2 as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                    // In branch 0, arg2 is the VideoUiState fixed when the collector was built, so
                    // the logged mode and effect come from that snapshot, not from whatever state
                    // holds later.
                    val event = value as ProcessingEvent
                    val mode = (arg2 as VideoUiState).mode
                    val effect = (arg2 as VideoUiState).effect
                    val viewModel = arg1 as VideoEditorViewModel
                    val analytics = viewModel.analyticsManager
                    val state = viewModel.state
                    when (event) {
                        is ProgressUpdated -> {
                            // update reruns its lambda if state changed concurrently, so every
                            // copy starts from the current value rather than a value read earlier.
                            state.update {
                                it.copy(
                                    processingState = InProgressRewardState(event.phase, event.progress)
                                )
                            }
                        }

                        is DetectionUpdated -> {
                            state.update {
                                it.copy(
                                    lastDetectedTracks = event.tracks,
                                    lastDetectionFrames = event.frames
                                )
                            }
                        }

                        is Completed -> {
                            val bundle = Bundle().apply {
                                putBoolean("success", true)
                                putString("effect", effect.name)
                                putString("mode", mode.name)
                            }
                            // The analytics event is logged before the state update, and the
                            // Completed and Failed branches both clear processingJob afterwards,
                            // while progress and detection events leave it in place.
                            analytics.logEvent("video_process_completed", bundle)
                            // A new output clears any earlier saved URI, so it is never paired
                            // with the wrong file.
                            state.update {
                                it.copy(
                                    processingState = IdleRewardState.INSTANCE,
                                    processedVideoUri = event.outputUri,
                                    latestSavedVideoUri = null,
                                    isSavingVideo = false
                                )
                            }
                            viewModel.processingJob = null
                        }

                        is Failed -> {
                            val bundle = Bundle().apply {
                                // A null reason message becomes "Unknown error", the same fallback
                                // the error state below uses.
                                putString("error_message", event.reason.message ?: "Unknown error")
                                putString("effect", effect.name)
                                putString("mode", mode.name)
                            }
                            analytics.logEvent("video_process_failed", bundle)
                            state.update {
                                it.copy(processingState = ErrorState(event.reason.message ?: "Unknown error"))
                            }
                            viewModel.processingJob = null
                        }
                    }
                }

            1 -> {
                    // Works as take-while: the first value failing the predicate is not forwarded
                    // and ends collection through AbortFlowException owned by this collector. With
                    // the predicate x < 3 on 1, 2, 3, 4, only 1 and 2 reach the collector.
                    val predicate = arg1 as suspend (Any?) -> Boolean
                    val collector = arg2 as FlowCollector<Any?>
                    if (predicate(value)) {
                        collector.emit(value)
                    } else {
                        throw AbortFlowException(this)
                    }
                }

            2 -> {
                    val collector = arg1 as FlowCollector<Any?>
                    val action = arg2 as suspend (Any?) -> Unit
                    // The action runs before forwarding, so if it throws, the value never reaches
                    // the collector.
                    action(value)
                    collector.emit(value)
                }

            // Accepts any Number, and toInt truncates fractional counts.
            3 -> onSubscriptionCount((value as Number).toInt())

            4 -> {
                    // Every value sets arg1's value to true before passing c_3 of the event to
                    // arg2's j.
                    val backEvent = value as c.b_2
                    (arg1 as w0.v0_2).value = true
                    (arg2 as w0.z0_2).j(backEvent.c_3)
                }

            5 -> {
                // Starts an animation only when both the current and target values pass the
                // unspecified check and their low 32-bit floats differ, and otherwise sets the
                // target directly with f. Masking out both sign bits keeps a negative zero from
                // escaping the check, and a target that differs only in its high half is set
                // directly.
                val target = (value as o1.b_2).a
                val animatable = arg1 as t.c_2
                // 0x7FC000007FC00000 is the packed form of an unspecified offset
                val currentBits = (animatable.e() as o1.b_2).a and 0x7fffffff7fffffffL
                if (currentBits != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.e() as o1.b_2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (arg2 as CoroutineScope).launch(
                        block = a2.k0_2(animatable, target, null, 4) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    animatable.f(o1.b_2(target))
                }
            }

            6 -> {
                    val interaction = value as y.h_2
                    val node = arg1 as q0.a_2
                    // n_2 values bypass the state layer, going to N0 when S is set and otherwise
                    // to T.a.
                    if (interaction is y.n_2) {
                        if (node.S) node.N0(interaction) else node.T.a(interaction)
                    } else {
                        val scope = arg2 as CoroutineScope
                        var stateLayer = node.P
                        // The state layer is created on the first other interaction and kept in P,
                        // so later events share its list, and g2.f_2.m runs once for the node at
                        // that point.
                        if (stateLayer == null) {
                            val bounded = node.L
                            val alphaProvider = node.O
                            stateLayer = a2.x_2()
                            stateLayer.a = bounded
                            stateLayer.b = alphaProvider
                            stateLayer.c = Animatable(0.0f)
                            stateLayer.d = ArrayList<Any?>()
                            g2.f_2.m(node)
                            node.P = stateLayer
                        }
                        val interactions = stateLayer.d as ArrayList<Any?>
                        val isFirstKind = interaction is y.f_2
                        when {
                            // f_2, d_2 and b_2 are added, and their ending kinds remove the entry
                            // they reference through a. Any unlisted kind returns without touching
                            // the layer.
                            isFirstKind -> interactions.add(interaction)
                            interaction is y.g_2 -> interactions.remove(interaction.a)
                            interaction is y.d_2 -> interactions.add(interaction)
                            interaction is y.e_2 -> interactions.remove(interaction.a)
                            interaction is y.b_2 -> interactions.add(interaction)
                            interaction is y.c_2 -> interactions.remove(interaction.a)
                            interaction is y.a_2 -> interactions.remove(interaction.a)
                            else -> return
                        }
                        // The last list entry counts as the current one, and nothing animates
                        // unless it differs from the one recorded in e.
                        val newest = interactions.lastOrNull() as y.h_2?
                        if (stateLayer.e as y.h_2? != newest) {
                            if (newest != null) {
                                (stateLayer.b as u1_2).invoke()
                                // The alpha follows the incoming interaction, not the newest
                                // entry: f_2 gives 0.08, d_2 gives 0.1, b_2 gives 0.16, and every
                                // removal gives 0.
                                val targetAlpha = if (isFirstKind) 0.08f
                                else if (interaction is y.d_2) 0.1f
                                else if (interaction is y.b_2) 0.16f
                                else 0.0f
                                // TweenSpec takes duration in milliseconds, delay and easing, so
                                // d_2 and b_2 get a 45 ms linear tween and f_2 keeps the default
                                // from q0.f_2.a.
                                var spec: TweenSpec<Float> = q0.f_2.a
                                if (newest !is y.f_2) {
                                    if (newest is y.d_2) {
                                        spec = TweenSpec<Float>(45, 0, LinearEasing)
                                    } else if (newest is y.b_2) {
                                        spec = TweenSpec<Float>(45, 0, LinearEasing)
                                    }
                                }
                                scope.launch(
                                    block = l7.t_2(stateLayer, targetAlpha, spec, null, 1) as suspend CoroutineScope.() -> Unit
                                )
                            } else {
                                // With the list empty, the exit spec depends on the entry that was
                                // current until now: 150 ms linear for b_2, otherwise the default.
                                val current = stateLayer.e as y.h_2?
                                var spec: TweenSpec<Float> = q0.f_2.a
                                if (current !is y.f_2 && current !is y.d_2 && current is y.b_2) {
                                    spec = TweenSpec<Float>(150, 0, LinearEasing)
                                }
                                scope.launch(
                                    block = hj.w_2(stateLayer, spec, null, 19) as suspend CoroutineScope.() -> Unit
                                )
                            }
                            // Records the new current entry so the next event compares against it.
                            stateLayer.e = newest
                        }
                    }
                }

            7 -> {
                val event = value as y.h_2
                // The shared IntRef counts l_2 up and counts m_2 and k_2 down, and the flag is
                // true while the count is above zero. The sequence l, l, k gives 1, 2, 1, so N is
                // written and g2.f_2.n runs only once.
                val counter = arg1 as Ref.IntRef
                when (event) {
                    is y.l_2 -> counter.element++
                    is y.m_2 -> counter.element--
                    is y.k_2 -> counter.element--
                }
                val newState = counter.element > 0
                val target = arg2 as o9_2
                if (target.N != newState) {
                    target.N = newState
                    g2.f_2.n(target)
                }
            }

            8 -> {
                // An l_2 is replaced by one whose a is combined with mapper.a. The original is
                // kept as the key, so a later k_2 or m_2 naming it is rebuilt around the shifted
                // value, and unmatched or other events pass through unchanged.
                val mapper = arg2 as s0.d0_2
                val pressMap = mapper.b
                var event = value as y.h_2
                if (event is y.l_2) {
                    val shifted = y.l_2(o1.b_2.g(event.a, mapper.a))
                    pressMap.put(event, shifted)
                    event = shifted
                } else if (event is y.k_2) {
                    val press = pressMap.remove(event.a) as y.l_2?
                    if (press != null) {
                        event = y.k_2(press)
                    }
                } else if (event is y.m_2) {
                    val press = pressMap.remove(event.a) as y.l_2?
                    if (press != null) {
                        event = y.m_2(press)
                    }
                }
                (arg1 as FlowCollector<Any?>).emit(event)
            }

            else -> {
                // Handles every unlisted type. d_2 adds and e_2 removes its a, and arg2's value is
                // rewritten after every event to show whether the list is non-empty.
                val event = value as y.h_2
                val collection = arg1 as ArrayList<Any?>
                when (event) {
                    is y.d_2 -> collection.add(event)
                    is y.e_2 -> collection.remove(event.a)
                }
                (arg2 as w0.v0_2).value = !collection.isEmpty()
            }
        }
    }
}

// Stand-ins for Compose animation types under the names app.video uses: FloatAnimator = the real
// Animatable<Float, AnimationVector1D>, MotionSpec = AnimationSpec<Float>; SceneTransition is the
// scene host's transition (current and target scene; the scene-host library is not served, so it
// is a plain interface with the members the project reads).
package app.motion

import androidx.compose.animation.core.AnimationVector1D

typealias FloatAnimator = androidx.compose.animation.core.Animatable<Float, AnimationVector1D>
typealias MotionSpec = androidx.compose.animation.core.AnimationSpec<Float>

interface SceneTransition<T> {
    val transitionState: State<T>
    val targetState: T

    interface State<T> {
        val currentState: T
    }
}

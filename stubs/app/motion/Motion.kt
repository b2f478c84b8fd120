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

// The animated holders app.navigation.animation.AnimationSuspendLambda drives (modes 1, 3, 4):
// each holds a real Animatable<Float>; AnimateToBlock is the block mode 4 runs in coroutineScope,
// which animates (or snaps, when snap is set) that Animatable to the target value.
interface Selector {
    val controller: FloatAnimator
}

interface Holder {
    val flow: FloatAnimator
}

class AnimateToBlock(
    val snap: Boolean,
    val animatable: FloatAnimator,
    val target: Float,
    val offset: androidx.compose.ui.geometry.Offset,
    val delayMillis: Long,
    val durationMillis: Long,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (snap) animatable.snapTo(target) else animatable.animateTo(target)
    }
}

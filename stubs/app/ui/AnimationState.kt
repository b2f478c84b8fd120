// An animated value holder under the invented name app.ui.AnimationState (read by
// app.navigation.animation.AnimationSuspendLambda mode 1): its controller is the real
// androidx.compose.animation.core.Animatable<Float, AnimationVector1D>.
package app.ui

interface AnimationState {
    val controller: app.motion.FloatAnimator
}

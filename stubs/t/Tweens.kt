// Stand-ins for animation helpers under shrunk names: t.d_2.a(initial) = Animatable(initial),
// t.v1_2 = TweenSpec<Float> (duration, delay, easing), t.w_2.c = LinearEasing.
@file:Suppress("ClassName")
package t

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

typealias v1_2 = TweenSpec<Float>

object d_2 {
    @JvmStatic fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}

object w_2 {
    @JvmField val c: Easing = LinearEasing
}

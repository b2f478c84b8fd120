// Stand-in for material-ripple's StateLayer.handleInteraction animation (shrunk l7.t_2(layer,
// targetAlpha, spec, completion, kind)): animates the layer's alpha Animatable to targetAlpha.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package l7

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class t_2(private val layer: Any?, private val targetAlpha: Float, private val spec: Any?, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ((layer as a2.x_2).c as Animatable<Float, AnimationVector1D>).animateTo(targetAlpha, spec as AnimationSpec<Float>)
    }
}

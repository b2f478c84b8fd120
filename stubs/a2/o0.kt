// Stand-in for a coroutine block of material3's ModalBottomSheet (shrunk a2.o0(animatable,
// completion, kind)): kind 11, on back from an expanded sheet that can half-expand, animates the
// predictive-back progress Animatable back to 0 (the real ModalBottomSheet$3$1$1).
@file:Suppress("ClassName", "UNCHECKED_CAST")
package a2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class o0(private val animatable: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (animatable as Animatable<Float, AnimationVector1D>).animateTo(0f)
    }
}

// Stand-ins for material-ripple internals under shrunk names (the real ones are private to the
// library, which runs its own): a2.x_2 = StateLayer (a bounded, b the alpha provider, c the alpha
// Animatable, d the running interactions, e the one shown); a2.k0_2(animatable, target, completion,
// kind) = the coroutine that animates an Offset Animatable to the packed target.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package a2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class x_2 {
    @JvmField var a: Boolean = false
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}

class k0_2(private val animatable: Any?, private val target: Long, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (animatable as Animatable<Offset, AnimationVector2D>).animateTo(Offset(target))
    }
}

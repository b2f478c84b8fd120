// Stand-ins for material-ripple's RippleNode internals under shrunk names (private in the library,
// which runs its own ripples; nothing in the app makes one): q0.a_2 = the node (S has a size, L
// bounded, O the alpha provider, P its StateLayer a2.x_2, T the presses waiting for a size, N0 =
// handlePressInteraction, which draws ripples: not carried over), q0.f_2.a = the default state-layer
// tween (15 ms, linear).
@file:Suppress("ClassName")
package q0

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec

open class a_2(@JvmField val L: Boolean, @JvmField val O: Function0<Any?>) {
    @JvmField var S: Boolean = false
    @JvmField var P: a2.x_2? = null
    @JvmField val T = Pending()

    class Pending {
        @JvmField val items = ArrayList<Any?>()
        fun a(interaction: Any?) { items.add(interaction) }
    }

    open fun N0(interaction: Any?) {
        throw UnsupportedOperationException("library internal (q0.a_2 ripple drawing) not carried over")
    }
}

object f_2 {
    @JvmField val a: TweenSpec<Float> = TweenSpec(15, 0, LinearEasing)
}

// Stand-ins for animation types under shrunk names: t.c_2 = Animatable (the real class), t.n1_2 = a
// State an animation drives (w0.g2_2).
@file:Suppress("ClassName")
package t

typealias c_2 = androidx.compose.animation.core.Animatable<*, *>
typealias n1_2 = w0.g2_2

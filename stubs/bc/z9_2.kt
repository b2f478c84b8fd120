// Stand-in for compose ui-util's MathHelpers (shrunk bc.z9_2): b = lerp(start, stop, fraction),
// handed on to the real androidx.compose.ui.util.lerp.
@file:Suppress("ClassName")
package bc

object z9_2 {
    @JvmStatic fun b(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}

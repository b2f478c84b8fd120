// Stand-in for foundation's CursorAnimationState (shrunk k0.g_2; internal, not reachable): c = the
// cursor's alpha, a float state (w0.z0_2) the blink animation writes and the cursor draw reads.
@file:Suppress("ClassName")
package k0

class g_2 {
    @JvmField val c: w0.z0_2 = w0.z0_2(0f)
}

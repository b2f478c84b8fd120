// Stand-in for a Compose seek-animation step lambda (shrunk h2.r0_2(scope, state, target, kind)):
// SuspendTask case 10's per-value step. They stand for library internals that cannot be reached; the app's own code never runs that branch, so running one throws.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package h2

class r0_2(scope: Any?, state: Any?, target: Any?, kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float): Unit = throw UnsupportedOperationException("library internal (h2.r0_2) not carried over")
}

// Stand-in for a Compose frame callback lambda (shrunk d0.x_2(state, target, durationScale, scope, kind)):
// SuspendTask case 16's per-frame step. They stand for library internals that cannot be reached; the app's own code never runs that branch, so running one throws.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package d0

class x_2(a: Any?, b: Any?, durationScale: kotlin.jvm.internal.Ref.FloatRef, scope: Any?, kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = throw UnsupportedOperationException("library internal (d0.x_2) not carried over")
}

// Stand-in for a Compose snapshot-read lambda (shrunk s9.b_2(kind, scope)): SuspendTask case 16's
// duration-scale read. They stand for library internals that cannot be reached; the app's own code never runs that branch, so running one throws.
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package s9

class b_2(kind: Int, scope: Any?) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException("library internal (s9.b_2) not carried over")
}

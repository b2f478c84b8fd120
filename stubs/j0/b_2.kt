// Stand-in for a library-internal feature flag (shrunk j0.b_2.a) that can't be reached; o0's case 5
// launches its extra coroutine only when it is set. The app's own code never runs that branch.
@file:Suppress("ClassName")
package j0

object b_2 {
    @JvmField var a: Boolean = false
}

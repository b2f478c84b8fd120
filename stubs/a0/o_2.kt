// Stand-in for the Recomposer's apply observer (shrunk a0.o_2(kind, recomposer)), a library internal
// that can't be reached; the app's own code never runs o0's case 10. Each applied change set is kept
// on the recomposer's list of snapshot changes.
@file:Suppress("ClassName")
package a0

class o_2(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(changed: Any?, snapshot: Any?) {
        val recomposer = target as w0.p1_2
        synchronized(recomposer.b) { recomposer.v.add(changed) }
    }
}

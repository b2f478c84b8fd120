// Stand-in for the snapshot system's ObserverHandle lambda (shrunk app.editor.q3_2(kind, observer)),
// a library internal that can't be reached; the app's own code never runs o0's case 10. g() =
// dispose: the observer leaves the apply-observer registry (g1.n_2.g).
@file:Suppress("ClassName")
package app.editor

class q3_2(@JvmField val kind: Int, @JvmField val observer: Any?) {
    fun g() {
        synchronized(g1.n_2.b) {
            g1.n_2.g = g1.n_2.g - observer
        }
    }
}

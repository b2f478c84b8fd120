// Stand-ins for the snapshot system's apply-observer registry (shrunk g1.n_2: b = its lock, g = the
// registered apply observers, f = advanceGlobalSnapshot) and its empty read observer (g1.a_2.y), as
// o0's case 10 (Recomposer) registers an observer the way Snapshot.registerApplyObserver does. They
// stand for library internals that can't be reached; the app's own code never runs that branch.
// f hands on to the real Snapshot.sendApplyNotifications.
@file:Suppress("ClassName")
package g1

object n_2 {
    @JvmField val b: Any = Any()
    @JvmField var g: List<Any?> = emptyList()

    @JvmStatic fun f(block: Any?) {
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
    }
}

object a_2 {
    @JvmField val y: (Any?) -> Unit = {}
}

package app.dispatch2

/**
 * A node of a job's handler list; [job] is the job it is registered with.
 */
abstract class JobNode : ij.j(), Handle, Incomplete {
    /**
     * This must be set before removeFromJobList or toString runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: JobSupport

    /**
     * A single node can stand as the job's whole state, so it reports itself active and has no
     * list.
     */
    final override val isActive: Boolean
        get() = true

    final override val list: NodeList?
        get() = null

    open val parent: Job
        get() = job

    public abstract fun onCancelled(cause: Throwable)

    public abstract fun isActiveNode(): Boolean

    final override fun removeFromJobList() {
        val job = job
        while (true) { // lock-free loop on state
            val state = JobSupport.stateUpdater.get(job)
            if (state !is JobNode) {
                // the job keeps a node list: unlink this node from it
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val next = ij.j.w.get(this)
                        if (next is ij.o_2) return // already removed
                        if (next === this) return
                        next as ij.j
                        // The removal marker for next is created once and stored on next, so every
                        // remover of this node uses the same marker.
                        var removed = ij.j.y.get(next) as ij.o_2?
                        if (removed == null) {
                            removed = ij.o_2(next)
                            ij.j.y.set(next, removed)
                        }
                        do {
                            // Swapping next for the marker completes the removal. If next changed
                            // in the meantime, the loop reads it again.
                            if (ij.j.w.compareAndSet(this, next, removed)) {
                                next.f()
                                return
                            }
                        } while (ij.j.w.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) return // a different job node
            // this node is the job's whole state: put the empty state back
            val empty = Launcher.emptyState
            // If the state changed, the outer loop reads it again and may take the list path.
            do {
                if (JobSupport.stateUpdater.compareAndSet(job, state, empty)) return
            } while (JobSupport.stateUpdater.get(job) === state)
        }
    }

    final override fun toString() = javaClass.simpleName + "@" + Launcher.hexAddress(this) +
            "[job@" + Launcher.hexAddress(job) + "]"
}

// Stand-ins for the kotlinx.coroutines job internals JobNode is written against (the real ones are
// internal): Handle = DisposableHandle (removeFromJobList = dispose), Incomplete = a state that is
// not final yet (isActive, list), NodeList = the handler list a job keeps once it has several
// handlers, Job = what a node is registered with, JobSupport = a job's state holder (state, changed
// by compare-and-set through stateUpdater; Launcher.emptyState while it has no handlers).
package app.dispatch2

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

interface Handle {
    fun removeFromJobList()
}

interface Incomplete {
    val isActive: Boolean
    val list: NodeList?
}

class NodeList : ij.j(), Incomplete {
    override val isActive: Boolean get() = true
    override val list: NodeList get() = this
}

interface Job

open class JobSupport : Job {
    @Volatile @JvmField var state: Any? = Launcher.emptyState

    companion object {
        @JvmField val stateUpdater: AtomicReferenceFieldUpdater<JobSupport, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "state")
    }
}

package app.dispatch

/** Something that runs its actions through its own scheduler; run(kind) does the work of one. */
interface ActionHost {
    fun scheduler(): Scheduler
    fun run(kind: Int)

    fun interface Scheduler {
        fun schedule(action: Runnable)
    }
}

/** Runs action kind on host when scheduled. */
class HostAction(private val host: ActionHost, private val kind: Int) : Runnable {
    override fun run() = host.run(kind)
}

package state

/** The saved values app.core.SessionState is read from; each slot is untyped and cast by its reader. */
class StateBundle(
    @JvmField val position: Any?,
    @JvmField val source: Any?,
    @JvmField val enabled: Any?,
    @JvmField val visible: Any?,
    @JvmField val locked: Any?,
)

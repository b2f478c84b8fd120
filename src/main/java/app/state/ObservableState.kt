package app.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A state holder observers can collect: a MutableStateFlow starting at [initial]. */
fun <T> observableState(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)

/** Read-only view of a state flow: callers can collect and read it, not write it. */
class ReadOnlyStateFlow<T>(private val source: StateFlow<T>) : StateFlow<T> by source

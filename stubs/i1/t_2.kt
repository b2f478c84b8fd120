// Stand-ins for androidx.compose.ui internals used by library code merged into the app:
// i1.t_2 = SessionMutex.Session(job, value) (a = job, b = value; internal in ui, so a plain holder),
// i1.q_2 = Modifier.Node (Kotlin subclasses it).
package i1

import kotlinx.coroutines.Job

@Suppress("ClassName")
class t_2(@JvmField val a: Job, @JvmField val b: Any?)

@Suppress("ClassName")
typealias q_2 = androidx.compose.ui.Modifier.Node

// Stand-ins for a preview session the shrunk library keeps under e0 (invented names
// e0.PreviewSession / e0.SessionLaunchBlock; the real class is not identified): reset() cancels
// the running preview job and clears the session, kind 3 of the launch block starts it again in the
// launching scope.
package e0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

class PreviewSession {
    var job: Job? = null
    var generation = 0

    fun reset() {
        job?.cancel()
        job = null
        generation++
    }
}

class SessionLaunchBlock(val session: PreviewSession, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.job = currentCoroutineContext()[Job]
    }
}

// Stand-in for the predictive-back progress collector of navigation-compose's NavHost (shrunk
// eg.c1_2(inProgress, kind, progress)), a library internal that can't be reached; the app's own code
// never runs o0's case 6. Each back event marks the gesture in progress and stores its progress.
@file:Suppress("ClassName")
package eg

import androidx.activity.BackEventCompat
import kotlinx.coroutines.flow.FlowCollector

class c1_2(@JvmField val inProgress: w0.v0_2, @JvmField val kind: Int, @JvmField val progress: w0.z0_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        inProgress.value = true
        progress.j((value as BackEventCompat).progress)
    }
}

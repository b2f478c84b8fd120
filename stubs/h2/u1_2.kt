// Stand-in for androidx.compose.ui.platform.InfiniteAnimationPolicy's companion (shrunk h2.u1_2):
// w = the CoroutineContext key.
package h2

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.CoroutineContext

@Suppress("ClassName")
object u1_2 {
    @JvmField val w: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key
}

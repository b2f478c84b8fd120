package app.core

import androidx.lifecycle.SuspendTask
import app.dispatch2.v_2
import io.ktor.utils.io.internal.f_2
import io.ktor.utils.io.q_2
import io.ktor.utils.io.r_2
import io.ktor.utils.io.y_2
import io.ktor.utils.io.z_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [block] in new coroutine similarly to [CoroutineScope.launch], but provides a channel
 * which can be used for communication between the caller and fresh coroutine.
 */
fun <T> CoroutineScope.launchChannel(
    coroutineContext: CoroutineContext,
    autoFlush: Boolean,
    block: suspend T.() -> Unit
): y_2 {
    val channel = r_2(autoFlush, f_2.c, 8)
    // Taken from this scope's own context, not from the given coroutineContext
    val contextElement = this.coroutineContext[v_2.x]
    val res = SuspendTask(channel, block as suspend (z_2) -> Unit, contextElement, null)
    // launch merges the given coroutineContext over this scope's context, so its elements take
    // precedence.
    val res1 = launch(coroutineContext, block = res as suspend CoroutineScope.() -> Unit)
    // The handler runs however the job ends, including failure or cancellation.
    res1.invokeOnCompletion(q_2(2, channel))
    return y_2(res1, channel)
}

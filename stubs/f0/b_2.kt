// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester (shrunk f0.b_2): holds
// the real requester; a(rect, continuation) = bringIntoView(rect) with the caller's continuation.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package f0

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class b_2(@JvmField val real: BringIntoViewRequester) {
    fun a(rect: o1.c_2?, continuation: Any?): Any? =
        (suspend { real.bringIntoView(rect?.let { o1.c_2.unwrap(it) }) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

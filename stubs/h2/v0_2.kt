// Stand-in for Compose ui's PlatformTextInputSession as the library's shrunk code reaches it
// (shrunk h2.v0_2): holds the real session; w = its view, a(request, continuation) =
// startInputMethod(request) with the caller's continuation.
@file:Suppress("ClassName", "UNCHECKED_CAST")
package h2

import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class v0_2(@JvmField val real: PlatformTextInputSession) {
    @JvmField val w: android.view.View = real.view
    fun a(request: PlatformTextInputMethodRequest, continuation: Any?): Any? =
        (suspend { real.startInputMethod(request) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
}

// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted (shrunk app.core.t8_2.b):
// hands on to the real intercepted().
@file:Suppress("ClassName", "UNCHECKED_CAST")
package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object t8_2 {
    @JvmStatic fun b(continuation: Continuation<*>): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()
}

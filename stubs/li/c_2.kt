// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (shrunk li.c_2), the frame of a
// suspend function's state machine, subclassed from Java and Kotlin (invokeSuspend(result)). Kotlin
// code cannot subclass the real ContinuationImpl with that signature, so this is an li.Frame,
// resumed by BaseContinuationImpl's loop on the coroutine's dispatcher.
@file:Suppress("ClassName")
package li

import kotlin.coroutines.Continuation

abstract class c_2(completion: Continuation<Any?>?) : Frame(completion)

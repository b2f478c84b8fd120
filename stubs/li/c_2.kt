// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (shrunk li.c_2), the frame of a
// suspend function's state machine, subclassed from Java and Kotlin (invokeSuspend(result: Any?)).
// Kotlin code cannot subclass the real ContinuationImpl with that signature, so this is a
// Continuation resumed by li.Resumer (BaseContinuationImpl's loop, on the coroutine's dispatcher).
@file:Suppress("ClassName")
package li

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class c_2(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?>, java.io.Serializable {

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = Resumer.context(completion)

    override fun resumeWith(result: Result<Any?>) = Resumer.resume(this, Resumer.raw(result))
}

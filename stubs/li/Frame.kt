// The Continuation side of the li.i_2 / li.c_2 stand-ins (SuspendLambda / ContinuationImpl): what
// kotlin.coroutines.jvm.internal.BaseContinuationImpl does. resumeWith runs invokeSuspend on the
// coroutine's dispatcher (li.Resumer) and hands the outcome on to the completion when the body
// finishes. Written in Kotlin so Kotlin subclasses see resumeWith(Result) implemented; the bodies
// are invokeSuspend(result: Any?) with the boxed result, as compiled state machines take it.
package li

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class Frame(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?>, java.io.Serializable {

    /** the state machine's body; result is the boxed Result the frame resumes with */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = Resumer.context(completion)

    override fun resumeWith(result: Result<Any?>) = Resumer.resume(this, Resumer.raw(result))
}

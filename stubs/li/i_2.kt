// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (shrunk li.i_2), the base the project's
// decompiled suspend lambdas extend from Java and Kotlin alike (super(arity, completion), create,
// invoke, invokeSuspend(result: Any?)). Kotlin code cannot subclass the real SuspendLambda with
// invokeSuspend(Any?), so this is a Continuation doing what BaseContinuationImpl does: resumeWith
// runs invokeSuspend on the coroutine's dispatcher (li.Resumer) and hands the outcome on to the
// completion when the body finishes. kotlinx.coroutines starts it through invoke (the subclass is
// the Function2 / Function3 of this arity; the base implements no Function, so raw Java
// "implements Function2" subclasses compile).
@file:Suppress("ClassName")
package li

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class i_2(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) :
    Continuation<Any?>, java.io.Serializable {

    /** the state machine's body; result is the boxed Result the frame resumes with */
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(value, completion) has not been overridden")

    override val context: CoroutineContext get() = Resumer.context(completion)

    override fun resumeWith(result: Result<Any?>) = Resumer.resume(this, Resumer.raw(result))
}

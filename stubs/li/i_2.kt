// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (shrunk li.i_2), the base the project's
// decompiled suspend lambdas extend from Java and Kotlin alike (super(arity, completion), create,
// invoke, invokeSuspend(result)). Kotlin code cannot subclass the real SuspendLambda with
// invokeSuspend(Any?), so this is an li.Frame: a Continuation running BaseContinuationImpl's resume
// loop on the coroutine's dispatcher. kotlinx.coroutines starts it through invoke (the subclass is
// the Function2 / Function3 of this arity; the base is no Function, so raw Java "implements
// Function2" subclasses compile).
@file:Suppress("ClassName")
package li

import kotlin.coroutines.Continuation

abstract class i_2(@JvmField val arity: Int, completion: Continuation<Any?>?) : Frame(completion) {
    open fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        throw UnsupportedOperationException("create(value, completion) has not been overridden")
}

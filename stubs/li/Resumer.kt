// The resume loop of kotlin.coroutines.jvm.internal.BaseContinuationImpl for the li.Frame frames
// (li.i_2, li.c_2 and their twins). They are not BaseContinuationImpl, so kotlinx.coroutines does not intercept them: a
// resumption is dispatched here when the coroutine's dispatcher asks for it.
package li

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

internal object Resumer {
    fun context(completion: Continuation<*>?): CoroutineContext = completion?.context ?: EmptyCoroutineContext

    /** the boxed form compiled state machines receive: the value, or a Result.Failure */
    fun raw(result: Result<Any?>): Any? = result.exceptionOrNull()?.let { fi.m_2.failure(it) } ?: result.getOrNull()

    fun resume(frame: Continuation<Any?>, raw: Any?) {
        val context = frame.context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context) { loop(frame, raw) }
        } else {
            loop(frame, raw)
        }
    }

    private fun loop(frame: Continuation<Any?>, raw: Any?) {
        var current = frame
        var param = raw
        while (true) {
            val frameNow = current as Frame
            val completion = frameNow.completion!!
            val outcome: Any? = try {
                val out = frameNow.invokeSuspend(param)
                if (out === COROUTINE_SUSPENDED) return
                out
            } catch (t: Throwable) {
                fi.m_2.failure(t)
            }
            if (completion is Frame) {
                current = completion
                param = outcome
            } else {
                @Suppress("UNCHECKED_CAST")
                val failure = fi.m_2.a(outcome)
                completion.resumeWith(if (failure != null) Result.failure(failure) else Result.success(outcome))
                return
            }
        }
    }
}

// Stand-ins for kotlin.coroutines names (shrunk ji.*): typealiases, so the project's values are the
// real ones. ji.c_2 = Continuation, ji.h_2 = CoroutineContext, ji.f_2 = CoroutineContext.Element.
// Java callers name kotlin.coroutines.Continuation directly.
@file:Suppress("ClassName")
package ji

typealias c_2<T> = kotlin.coroutines.Continuation<T>
typealias h_2 = kotlin.coroutines.CoroutineContext
typealias f_2 = kotlin.coroutines.CoroutineContext.Element

// Stand-in for kotlinx.coroutines.channels.ProducerScope / SendChannel (shrunk fj.r_2): hands on to
// a real SendChannel. n = trySend, l0 = close(cause).
@file:Suppress("ClassName")
package fj

import kotlinx.coroutines.channels.SendChannel

class r_2(@JvmField val real: SendChannel<Any?>) : s_2 {
    fun n(element: Any?): Any? = real.trySend(element)
    fun l0(cause: Throwable?): Boolean = real.close(cause)
}

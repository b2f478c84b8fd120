// Stand-in for kotlinx.coroutines.channels.SendChannel (shrunk fj.f_2, as the frame extractor uses
// it): hands on to a real SendChannel. o = send (suspends), i = close(cause).
@file:Suppress("ClassName")
package fj

import kotlinx.coroutines.channels.SendChannel

class f_2(@JvmField val real: SendChannel<Any?>) : s_2 {
    suspend fun o(element: Any?) = real.send(element)
    fun i(cause: Throwable?): Boolean = real.close(cause)
}

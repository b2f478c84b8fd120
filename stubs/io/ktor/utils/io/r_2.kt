// Stand-in for Ktor's ByteChannel (shrunk io.ktor.utils.io.r_2) over the real one (ktor-io 2.3.12):
// d = attachJob, i = close(cause), R = writeFully(buffer, 0, length); r_2(autoFlush, pool, reservedSize)
// makes the real ByteBufferChannel.
@file:Suppress("ClassName")
package io.ktor.utils.io

import kotlinx.coroutines.Job

class r_2(@JvmField val real: ByteChannel) : ByteChannel by real {
    constructor(autoFlush: Boolean, pool: Any?, reservedSize: Int) :
        this(io.ktor.utils.io.internal.f_2.channel(autoFlush, pool, reservedSize))

    fun d(job: Job) = real.attachJob(job)
    fun i(cause: Throwable?): Boolean = real.close(cause)
    suspend fun R(buffer: ByteArray, length: Int) = real.writeFully(buffer, 0, length)
}

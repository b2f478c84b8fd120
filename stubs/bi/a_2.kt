// Stand-in for ktor-io's Buffer write side (shrunk bi.a_2; ktor-io 2.3.12 served): wraps a real
// io.ktor.utils.io.core.Buffer: a = memory's ByteBuffer, c = writePosition, e = limit,
// a(count) = commitWritten(count).
@file:Suppress("ClassName")
package bi

import io.ktor.utils.io.core.Buffer
import java.nio.ByteBuffer

class a_2(val real: Buffer) {
    val a: ByteBuffer get() = real.memory.buffer
    val c: Int get() = real.writePosition
    val e: Int get() = real.limit
    fun a(count: Int) = real.commitWritten(count)
}

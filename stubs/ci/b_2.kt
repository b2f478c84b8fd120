// Stand-in for ktor-io's Buffer read side (shrunk ci.b_2; ktor-io 2.3.12 served): wraps a real
// io.ktor.utils.io.core.Buffer: a = memory's ByteBuffer, b = readPosition, c = writePosition,
// c(count) = discardExact(count).
@file:Suppress("ClassName")
package ci

import io.ktor.utils.io.core.Buffer
import java.nio.ByteBuffer

class b_2(val real: Buffer) {
    val a: ByteBuffer get() = real.memory.buffer
    val b: Int get() = real.readPosition
    val c: Int get() = real.writePosition
    fun c(count: Int) = real.discardExact(count)
}

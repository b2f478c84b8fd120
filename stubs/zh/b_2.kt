// Stand-in for ktor-io's Memory.copyTo (shrunk zh.b_2.a(source, destination, offset, length,
// destinationOffset); ktor-io 2.3.12 served): hands on to the real copyTo.
@file:Suppress("ClassName")
package zh

import io.ktor.utils.io.bits.Memory
import java.nio.ByteBuffer

object b_2 {
    @JvmStatic fun a(source: ByteBuffer, destination: ByteBuffer, offset: Int, length: Int, destinationOffset: Int) =
        Memory(source).copyTo(Memory(destination), offset, length, destinationOffset)
}

package app.ui2

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Writes all remaining bytes of [source] into this buffer and moves the position
 * of [source] to its limit.
 *
 * If there is not enough free space in this buffer, then an exception is thrown.
 */
public fun bi.a_2.writeBuffer(source: ByteBuffer) {
    val bytesCopied = source.remaining()
    val memory = a
    val writePosition = c
    val bytesBefore = e - writePosition
    // The space check runs before any copy, so on failure neither buffer changes.
    if (bytesBefore < bytesCopied) throw bi.g_2("Not enough free space to write buffer content of $bytesCopied bytes, available $bytesBefore bytes.")

    // An array-backed, writable source is copied from its backing array starting at its current
    // position.
    if (source.hasArray() && !source.isReadOnly) {
        val array = source.array()
        val arrayOffset = source.arrayOffset() + source.position()
        var srcMem = ByteBuffer.wrap(array, arrayOffset, source.remaining()).slice().order(ByteOrder.BIG_ENDIAN)
        zh.b_2.a(srcMem, memory, 0, bytesCopied, writePosition)
        // The array path does not move the source, so its position is set to the limit by hand.
        source.position(source.limit())
    } else {
        // A relative put advances the source by itself.
        sliceBuffer(writePosition, source.remaining(), memory).put(source)
    }

    a(bytesCopied)
}

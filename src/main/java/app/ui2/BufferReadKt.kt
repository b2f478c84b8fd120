package app.ui2

import java.io.EOFException

/**
 * Copies [length] bytes from this buffer into [destination], starting at [startIndex],
 * and advances the read position by [length].
 *
 * @throws EOFException if not enough bytes available.
 */
@Throws(EOFException::class)
public fun ci.b_2.readBytes(destination: ByteArray, startIndex: Int, length: Int): Unit {

    val readBuffer = a
    val readPosition = b

    // Checked before copying, so a short read throws without copying anything or advancing.
    if (c - readPosition < length) throw EOFException("Not enough bytes to read a byte array of size $length.")
    if (readBuffer.hasArray() && !readBuffer.isReadOnly) {
        val sourceArray = readBuffer.array()
        // Adds arrayOffset because the buffer may be a slice of a larger backing array.
        System.arraycopy(sourceArray, readBuffer.arrayOffset() + readPosition, destination, startIndex, length)
    } else {
        // Reading through a duplicate leaves readBuffer's own position and limit untouched.
        readBuffer.duplicate().apply { position(readPosition) }.get(destination, startIndex, length)
    }
    c(length)
 }

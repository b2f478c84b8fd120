// Stand-in for okio's RealBufferedSource.inputStream() stream (shrunk kk.a0_2(source)): an
// InputStream reading the buffered source (the real inputStream()).
@file:Suppress("ClassName")
package kk

import java.io.InputStream
import okio.BufferedSource

class a0_2(source: BufferedSource) : InputStream() {
    private val real = source.inputStream()
    override fun read(): Int = real.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = real.read(b, off, len)
    override fun available(): Int = real.available()
    override fun close() = real.close()
}

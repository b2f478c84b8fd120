// Stand-in for coil 2.7's ExifInterfaceInputStream (shrunk b9.i_2; internal in the library): an
// InputStream for ExifInterface that reports a large available() so the whole stream is scanned.
@file:Suppress("ClassName")
package b9

import java.io.InputStream

class i_2(private val delegate: InputStream) : InputStream() {
    override fun read(): Int = delegate.read()
    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)
    override fun skip(n: Long): Long = delegate.skip(n)
    override fun available(): Int = 1 shl 30
    override fun close() = delegate.close()
}

// Stand-in for coil 2.7's BitmapFactoryDecoder.ExceptionCatchingSource (shrunk b9.b_2; private in
// the library, so a plain minimal stand-in): an okio ForwardingSource that records the exception
// a read throws in x.
@file:Suppress("ClassName")
package b9

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class b_2(delegate: Source) : ForwardingSource(delegate) {
    @JvmField var x: Exception? = null
    override fun read(sink: Buffer, byteCount: Long): Long =
        try { super.read(sink, byteCount) } catch (e: Exception) { x = e; throw e }
}

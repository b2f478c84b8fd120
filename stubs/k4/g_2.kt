// Stand-in for androidx.exifinterface's ExifInterface (shrunk k4.g_2): hands on to the real one;
// c(default) = getAttributeInt(TAG_ORIENTATION, default), the only member the callers use.
@file:Suppress("ClassName")
package k4

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class g_2(input: InputStream) {
    private val real = ExifInterface(input)
    fun c(default: Int): Int = real.getAttributeInt(ExifInterface.TAG_ORIENTATION, default)
}

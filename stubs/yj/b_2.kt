// Stand-in for okhttp's Util (shrunk yj.b_2; served: okhttp 4.12): d = closeQuietly(closeable).
@file:Suppress("ClassName")
package yj

import okhttp3.internal.closeQuietly

object b_2 {
    @JvmStatic fun d(closeable: java.io.Closeable) = closeable.closeQuietly()
}

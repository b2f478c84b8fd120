// Stand-in for okhttp's Util (shrunk yj.b_2; served: okhttp 4.12): d = closeQuietly(closeable),
// b = checkDuration(timeout in ms) as an Int (IllegalArgumentException when negative or too large).
@file:Suppress("ClassName")
package yj

import java.util.concurrent.TimeUnit
import okhttp3.internal.checkDuration
import okhttp3.internal.closeQuietly

object b_2 {
    @JvmStatic fun d(closeable: java.io.Closeable) = closeable.closeQuietly()
    @JvmStatic fun b(millis: Long): Int = checkDuration("timeout", millis, TimeUnit.MILLISECONDS)
}

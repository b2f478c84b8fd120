// Stand-in for graphics-core's second-frame callback (shrunk p4.a_2(holder, latch); not served): keeps
// the frame's bitmap (null when no buffer came) in the holder, then releases the waiting latch.
@file:Suppress("ClassName")
package p4

import java.util.concurrent.CountDownLatch
import java.util.function.Consumer

class a_2(private val holder: kotlin.jvm.internal.v_2, private val latch: CountDownLatch) : Consumer<Any?> {
    override fun accept(result: Any?) {
        holder.w = result as? android.graphics.Bitmap
        latch.countDown()
    }
}

// Stand-in for a merged callback (shrunk m4.w_2(kind, latch); graphics-core, not served): kind 2 is the
// buffer renderer's first-frame callback, which releases the waiting latch.
@file:Suppress("ClassName")
package m4

import java.util.concurrent.CountDownLatch
import java.util.function.Consumer

class w_2(@JvmField val kind: Int, private val latch: CountDownLatch) : Consumer<Any?> {
    override fun accept(result: Any?) = latch.countDown()
}

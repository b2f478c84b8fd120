// Stand-ins under shrunk names: jd.n_2(receiver, kind, latch) = a Runnable that runs the receiver's
// work and then counts the latch down; jd.a_2 = the value a completion delivers (any object).
@file:Suppress("ClassName")
package jd

import java.util.concurrent.CountDownLatch

class n_2(private val receiver: qd.b_2, private val kind: Int, private val latch: CountDownLatch) : Runnable {
    override fun run() {
        try {
            receiver.a()
        } finally {
            latch.countDown()
        }
    }
}

typealias a_2 = Any

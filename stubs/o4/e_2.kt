// Stand-in for graphics-core's persisted-canvas probe flags (shrunk o4.e_2; not served): L = the probe
// has run in this process, M = the device keeps the buffer's content between frames.
@file:Suppress("ClassName")
package o4

import java.util.concurrent.atomic.AtomicBoolean

object e_2 {
    @JvmField val L = AtomicBoolean(false)
    @JvmField val M = AtomicBoolean(false)
}

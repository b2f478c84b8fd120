// Stand-ins for foundation's mouse-wheel scrolling internals under the shrunk names
// app.pager.ComposeLambda kind 5 (the animation-step lambda of MouseWheelScrollingLogic's
// dispatchMouseWheelScroll) uses; internal to foundation, so not reachable:
// x0_2 = MouseWheelScrollingLogic (e = its channel of pending deltas, e(delta) = trackVelocity,
// d(channel) = sumOrNull: every pending delta taken and summed, null when none waits),
// s0_2 = MouseWheelScrollDelta (a = the Offset, packed; a(other) = plus), u1_2 = ScrollingLogic
// (d = the Offset's component along the orientation, f = reverseIfNeeded), r0_2.a =
// isLowScrollingDelta (NaN or under half a pixel).
@file:Suppress("ClassName")
package app.bitmap

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.channels.Channel
import kotlin.math.abs
import kotlin.math.max

class s0_2(@JvmField val a: Long, @JvmField val timeMillis: Long, @JvmField val shouldApplyImmediately: Boolean) {
    /** plus: the offsets added, the later time, immediate when either is */
    fun a(other: s0_2): s0_2 = s0_2(
        (Offset(a) + Offset(other.a)).packedValue,
        max(timeMillis, other.timeMillis),
        shouldApplyImmediately || other.shouldApplyImmediately,
    )
}

class x0_2 {
    @JvmField val e: Channel<s0_2> = Channel(Channel.UNLIMITED)
    /** the deltas tracked for the fling velocity */
    @JvmField val trackedDeltas: MutableList<s0_2> = ArrayList()

    /** trackVelocity */
    fun e(delta: s0_2) {
        trackedDeltas.add(delta)
    }

    companion object {
        /** sumOrNull */
        @JvmStatic fun d(channel: Channel<s0_2>): s0_2? {
            var sum: s0_2? = null
            while (true) {
                val next = channel.tryReceive().getOrNull() ?: return sum
                sum = sum?.a(next) ?: next
            }
        }
    }
}

class u1_2(@JvmField val vertical: Boolean, @JvmField val reverseDirection: Boolean) {
    /** toFloat: the component along the orientation */
    fun d(offset: Long): Float = if (vertical) Offset(offset).y else Offset(offset).x

    /** reverseIfNeeded */
    fun f(value: Float): Float = if (reverseDirection) -value else value
}

object r0_2 {
    /** isLowScrollingDelta */
    @JvmStatic fun a(delta: Float): Boolean = delta.isNaN() || abs(delta) < 0.5f
}

// Stand-ins for a fling helper (invented names gestures.FlingState / AxisFlingTask): the state
// holds a velocity tracker (c = calculateVelocity(maximum), velocities packed as bc.n8_2 longs)
// and one Animatable offset per axis; AxisFlingTask kind 2 flings x, kind 3 flings y with the
// real exponential decay. Hands on to the real VelocityTracker and Animatable.
package gestures

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.ui.input.pointer.util.VelocityTracker

class FlingState {
    val velocityTracker = Tracker()
    val offsetX = Animatable(0f)
    val offsetY = Animatable(0f)

    class Tracker {
        val real = VelocityTracker()
        fun c(maximumVelocity: Long): Long = bc.n8_2.pack(real.calculateVelocity(bc.n8_2.unpack(maximumVelocity)))
    }
}

class AxisFlingTask(val state: FlingState, val velocity: Long, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (kind == 2) state.offsetX.animateDecay(d3.q_2.b(velocity), exponentialDecay())
        else state.offsetY.animateDecay(d3.q_2.c(velocity), exponentialDecay())
    }
}

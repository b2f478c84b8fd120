/*
 * Wraps callback as a PointF function that forwards each point only while disabled is false, in
 * either variant branch.
 */
package app.effects

import android.graphics.PointF

internal class PointCallbackGate(
    private val disabled: Boolean,
    private val callback: (PointF) -> Unit,
    private val variant: Int,
) : (PointF) -> Unit {
    override fun invoke(point: PointF) {
        when (variant) {
            0 -> { if(!disabled) callback(point) }
            else -> { if(!disabled) callback(point) }
        }
    }
}

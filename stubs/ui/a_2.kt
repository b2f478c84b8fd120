// Stand-in for kotlin.math.MathKt's rounding (shrunk ui.a_2): n = Float.roundToInt, o = Double.roundToLong.
@file:Suppress("ClassName")
package ui

import kotlin.math.roundToInt
import kotlin.math.roundToLong

object a_2 {
    @JvmStatic fun n(x: Float): Int = x.roundToInt()
    @JvmStatic fun o(x: Double): Long = x.roundToLong()
}

// Stand-ins for material3's slider pieces (shrunk r0.k8_2 / z7_2 / t7_2 / a8_2), handing on to the
// REAL ones: k8_2 = SliderState (what Slider hands to its track/thumb lambdas); z7_2 = SliderDefaults
// (a the object, b the stop-indicator size in dp, b(...) Track-4EFweAY with its defaults); t7_2 =
// SliderColors (a(enabled, active) = its track colour); a8_2(state, 0) = the slider's setProgress
// semantics action (coerce into the range, set, report the end of the change).
@file:Suppress("ClassName")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package r0

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState

typealias k8_2 = SliderState

object z7_2 {
    @JvmField val a: z7_2 = this
    @JvmField val b: Float = SliderDefaults.TrackStopIndicatorSize.value

    /** Track(state, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize, trackInsideCornerSize); unset ones default */
    fun b(state: Any?, modifier: Any?, enabled: Boolean, colors: Any?, drawStopIndicator: Any?, drawTick: Any?,
          thumbTrackGapSize: Float, trackInsideCornerSize: Float, composer: Any?, changed: Int) {
        var default = 0
        if (modifier == null) default = default or 2
        if (drawStopIndicator == null) default = default or 16
        if (drawTick == null) default = default or 32
        if (thumbTrackGapSize == 0f) default = default or 64
        if (trackInsideCornerSize == 0f) default = default or 128
        try {
            track.invoke(SliderDefaults, state, RealCall.m(modifier), enabled, t7_2.unwrap(colors),
                drawStopIndicator, drawTick, thumbTrackGapSize, trackInsideCornerSize, RealCall.c(composer), changed, default)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    // the SliderState overload (a RangeSliderState one has the same name and arity)
    private val track by lazy {
        SliderDefaults::class.java.methods.single { it.name == "Track-4EFweAY" && it.parameterTypes[0] == SliderState::class.java }
    }
}

class t7_2(@JvmField val real: SliderColors) {
    /** trackColor(enabled, active) */
    fun a(enabled: Boolean, active: Boolean): Long = when {
        enabled && active -> real.activeTrackColor
        enabled -> real.inactiveTrackColor
        active -> real.disabledActiveTrackColor
        else -> real.disabledInactiveTrackColor
    }.value.toLong()

    override fun equals(other: Any?) = other is t7_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic fun unwrap(c: Any?): SliderColors? = if (c is t7_2) c.real else c as SliderColors?
    }
}

class a8_2(@JvmField val state: Any, @JvmField val kind: Int) : (Float) -> Boolean {
    override fun invoke(target: Float): Boolean {
        val s = state as SliderState
        val v = target.coerceIn(s.valueRange.start, s.valueRange.endInclusive)
        if (v == s.value) return false
        s.onValueChange?.invoke(v) ?: run { s.value = v }
        s.onValueChangeFinished?.invoke()
        return true
    }
}

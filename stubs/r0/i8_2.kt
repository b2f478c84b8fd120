// Stand-in for material3 Slider(value, onValueChange, ...) (shrunk r0.i8_2.b; R8 dropped steps (5),
// whose default bit the callers set). Hands on to the REAL Slider with the masks.
package r0

@Suppress("ClassName")
object i8_2 {
    @JvmStatic fun b(
        value: Float, onValueChange: Any?, modifier: Any?, enabled: Boolean, valueRange: Any?,
        onValueChangeFinished: Any?, colors: Any?, interactionSource: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        RealCall.call(
            "androidx.compose.material3.SliderKt", "Slider", Float::class.javaPrimitiveType, value, onValueChange,
            RealCall.m(modifier), enabled, valueRange ?: 0f..1f, 0, onValueChangeFinished, colors, interactionSource,
            RealCall.c(composer), changed, default or (1 shl 5),
        )
    }
}

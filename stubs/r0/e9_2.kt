// Stand-in for material3 Surface (shrunk r0.e9_2.a(...)). Hands on to the REAL Surface-T9BRK9s
// (modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) with the
// masks. The field e9_2.a is LocalAbsoluteTonalElevation; e9_2.a.a(dp) its `provides` (the Dp a real
// Dp or a box with a Float field `a`).
package r0

import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.unit.Dp

@Suppress("ClassName")
object e9_2 {
    @JvmField val a = TonalElevation

    object TonalElevation {
        @JvmStatic fun a(value: Any?): ProvidedValue<Dp> = LocalAbsoluteTonalElevation provides when (value) {
            is Dp -> value
            is Number -> Dp(value.toFloat())
            else -> Dp(value!!.javaClass.getField("a").getFloat(value))
        }
    }

    @JvmStatic fun a(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) {
        RealCall.call(
            "androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", androidx.compose.ui.Modifier::class.java,
            RealCall.m(modifier), shape, color, contentColor, tonalElevation, shadowElevation, border,
            RealCall.content2(content), RealCall.c(composer), changed, default,
        )
    }
}

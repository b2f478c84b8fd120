// Stand-in for material3 Surface (shrunk r0.e9_2.a). Hands on to the REAL Surface-T9BRK9s (modifier,
// shape, color, contentColor, tonalElevation, shadowElevation, border, content) with the masks.
package r0

@Suppress("ClassName")
object e9_2 {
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

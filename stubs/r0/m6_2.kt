// Stand-in for material3 ripple(bounded, radius, color) (shrunk r0.m6_2.a(radius, mask, bounded); the
// mask's bits 0..2 default bounded, radius, color). Hands on to the REAL ripple-H2RKhps.
package r0

@Suppress("ClassName")
object m6_2 {
    @JvmStatic fun a(radius: Float, mask: Int, bounded: Boolean): androidx.compose.foundation.Indication = RealCall.call(
        "androidx.compose.material3.RippleKt", "ripple-H2RKhps", null,
        if ((mask and 1) != 0) true else bounded,
        if ((mask and 2) != 0) Float.NaN else radius,
        androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
    ) as androidx.compose.foundation.Indication
}

// Stand-in for material3 CircularProgressIndicator (shrunk r0.k6_2.a, the indeterminate one). Hands on
// to the REAL CircularProgressIndicator-4lLiAd8 (modifier, color, strokeWidth, trackColor, strokeCap,
// gapSize) with the masks.
package r0

@Suppress("ClassName")
object k6_2 {
    @JvmStatic fun a(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Any?, changed: Int, default: Int,
    ) {
        RealCall.call(
            "androidx.compose.material3.ProgressIndicatorKt", "CircularProgressIndicator-4lLiAd8", null,
            RealCall.m(modifier), color, strokeWidth, trackColor, strokeCap, gapSize, RealCall.c(composer), changed, default,
        )
    }
}

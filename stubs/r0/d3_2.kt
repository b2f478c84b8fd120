// Stand-in for material3 Icon (shrunk r0.d3_2): a(painter, ...) the Painter overload, b(imageVector,
// ...) the ImageVector overload; both hand on to the REAL Icon-ww6aTOc with the masks.
package r0

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("ClassName")
object d3_2 {
    private fun icon(first: Class<*>, image: Any?, description: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) {
        RealCall.call(
            "androidx.compose.material3.IconKt", "Icon-ww6aTOc", first, image, description, RealCall.m(modifier), tint,
            RealCall.c(composer), changed, default,
        )
    }

    @JvmStatic fun a(painter: Any?, description: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) =
        icon(Painter::class.java, painter, description, modifier, tint, composer, changed, default)

    @JvmStatic fun b(vector: Any?, description: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, default: Int) =
        icon(ImageVector::class.java, u1.f_2.unwrap(vector), description, modifier, tint, composer, changed, default)
}

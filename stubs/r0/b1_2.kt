// Stand-in for LocalColorScheme (shrunk r0.b1_2.a). A real CompositionLocal whose value is the
// r0.a1_2 view of the real androidx.compose.material3.LocalColorScheme in scope (computed default),
// so `composer.k(b1_2.a) as a1_2` reads MaterialTheme's current colours.
// f = lightColorScheme$default (48 packed colours, then the two default masks): the r0.a1_2 view
// of the REAL lightColorScheme-_VG5OTI$default.
package r0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

@Suppress("ClassName")
object b1_2 {
    @JvmField val a: ProvidableCompositionLocal<a1_2> =
        compositionLocalWithComputedDefaultOf { a1_2.of(Locals.colorScheme().currentValue) }

    @JvmStatic fun f(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long, c40: Long, c41: Long, c42: Long, c43: Long, c44: Long, c45: Long, c46: Long, c47: Long,
        mask0: Int, mask1: Int,
    ): a1_2 = a1_2.of(
        RealCall.call(
            "androidx.compose.material3.ColorSchemeKt", "lightColorScheme-_VG5OTI\$default", null,
            c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43, c44, c45, c46, c47, mask0, mask1, null,
        ) as androidx.compose.material3.ColorScheme,
    )
}

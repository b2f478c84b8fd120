// Stand-in for LocalTypography (shrunk r0.v9_2.a). A real CompositionLocal whose value is the
// r0.u9_2 view of the real androidx.compose.material3.LocalTypography in scope (computed default).
package r0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

@Suppress("ClassName")
object v9_2 {
    @JvmField val a: ProvidableCompositionLocal<u9_2> =
        compositionLocalWithComputedDefaultOf { u9_2.of(Locals.typography().currentValue) }
}

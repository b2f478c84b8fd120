// Stand-in for LocalColorScheme (shrunk r0.b1_2.a). A real CompositionLocal whose value is the
// r0.a1_2 view of the real androidx.compose.material3.LocalColorScheme in scope (computed default),
// so `composer.k(b1_2.a) as a1_2` reads MaterialTheme's current colours.
package r0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

@Suppress("ClassName")
object b1_2 {
    @JvmField val a: ProvidableCompositionLocal<a1_2> =
        compositionLocalWithComputedDefaultOf { a1_2.of(Locals.colorScheme().currentValue) }
}

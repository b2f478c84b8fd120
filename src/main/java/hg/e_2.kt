@file:Suppress("ClassName")
package hg

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the theme's gradient colours ([d_2]); all defaults unless provided. */
object e_2 {
    @JvmField val a: ProvidableCompositionLocal<d_2> = staticCompositionLocalOf { d_2() }
}

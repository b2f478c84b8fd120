// Stand-ins for pieces of material3's NavigationBar / NavigationRail / AlertDialog / a content row as
// the shrunk code keeps them (their lambdas' captures and private dimensions): r0.h5_2 (a
// NavigationBarHeight 80dp, b NavigationBarItemHorizontalPadding 8dp), r0.m5_2 (a
// NavigationRailVerticalPadding 4dp), r0.i5_2 / n5_2 (NavigationBar / NavigationRail captures: d
// windowInsets, e content), r0.s7_2 (a row's capture: g content). The values are the real ones'.
@file:Suppress("ClassName")
package r0

import androidx.compose.foundation.layout.WindowInsets

object h5_2 {
    @JvmField val a: Float = 80f
    @JvmField val b: Float = 8f
}

object m5_2 {
    @JvmField val a: Float = 4f
}

class i5_2(@JvmField val d: WindowInsets, @JvmField val e: (Any?, Any?, Any?) -> Any?)

class n5_2(@JvmField val d: WindowInsets, @JvmField val e: (Any?, Any?, Any?) -> Any?)

class s7_2(@JvmField val g: (Any?, Any?, Any?) -> Any?)

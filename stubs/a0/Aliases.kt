// Kotlin-only shrunk names of foundation layout types, as the real types (values cross unchanged):
// x_2 MeasurePolicy, h_2 Arrangement.Vertical, n1_2 PaddingValues (the real PaddingValuesImpl's
// interface), u0_2 FlowRowScope. Also h0_2(all) = WindowInsets(all, all, all, all) and
// j2_2.a(modifier, insets) = Modifier.windowInsetsPadding(insets), handing on to the real ones.
@file:Suppress("ClassName", "FunctionName")
package a0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

typealias x_2 = androidx.compose.ui.layout.MeasurePolicy
typealias h_2 = androidx.compose.foundation.layout.Arrangement.Vertical
typealias n1_2 = androidx.compose.foundation.layout.PaddingValues
typealias u0_2 = androidx.compose.foundation.layout.FlowRowScope

fun h0_2(all: Int): WindowInsets = WindowInsets(all, all, all, all)

object j2_2 {
    @JvmStatic fun a(modifier: Modifier?, insets: WindowInsets): i1.r_2 =
        i1.r_2.wrap(i1.r_2.unwrap(modifier).windowInsetsPadding(insets))
}

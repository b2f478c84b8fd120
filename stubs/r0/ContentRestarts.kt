// Stand-ins for the restart entries of four material3 layouts (shrunk r0.m1_2 / n1_2 / o1_2 /
// s1_2, each a(capture, composer, changed)) whose captures are s8.g_2 / r0.i5_2 / r0.n5_2 /
// r0.s7_2: the AlertDialog's box (its modifier y around content A), the NavigationBar's row
// (window insets d, 80dp high, 8dp spaced, content e), the NavigationRail's column (insets d, 4dp
// spaced, content e) and an end-aligned row (content g). Hand on to the real Box / Row / Column.
// The four are material3 1.4's component-override objects DefaultBasicAlertDialogOverride,
// DefaultNavigationBarOverride, DefaultNavigationRailOverride and DefaultSingleRowTopAppBarOverride
// (the layouts above are their bodies; internal in 1.4.0, public in bytecode): field a of each is
// the REAL object, the default of LocalBasicAlertDialogOverride / LocalNavigationBarOverride / ...
// (ProviderFactory kinds 12, 23, 24, 13).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
package r0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private fun compose(composer: Any?, content: @Composable () -> Unit) =
    (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)

object m1_2 {
    @JvmField val a: Any = androidx.compose.material3.DefaultBasicAlertDialogOverride
    @JvmStatic fun a(capture: s8.g_2, composer: Any?, changed: Int) = compose(composer) {
        Box(i1.r_2.unwrap(capture.y as Modifier?), propagateMinConstraints = true) {
            bridge.Content.wrap2(capture.A).invoke(currentComposer, 0)
        }
    }
}

object n1_2 {
    @JvmField val a: Any = androidx.compose.material3.DefaultNavigationBarOverride
    @JvmStatic fun a(capture: i5_2, composer: Any?, changed: Int) = compose(composer) {
        Row(
            Modifier.fillMaxWidth().windowInsetsPadding(capture.d).height(h5_2.a.dp).selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(h5_2.b.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) { capture.e(this, w0.o_2.wrap(currentComposer), 6) }
    }
}

object o1_2 {
    @JvmField val a: Any = androidx.compose.material3.DefaultNavigationRailOverride
    @JvmStatic fun a(capture: n5_2, composer: Any?, changed: Int) = compose(composer) {
        Column(
            Modifier.windowInsetsPadding(capture.d).selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(m5_2.a.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { capture.e(a0.y_2.wrap(this), w0.o_2.wrap(currentComposer), 6) }
    }
}

object s1_2 {
    @JvmField val a: Any = androidx.compose.material3.DefaultSingleRowTopAppBarOverride
    @JvmStatic fun a(capture: s7_2, composer: Any?, changed: Int) = compose(composer) {
        Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            capture.g(this, w0.o_2.wrap(currentComposer), 6)
        }
    }
}

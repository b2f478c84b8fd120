// Readable twins of the foundation layout stand-ins, as some project files name them (same helpers):
// Arrangements (Arrangement Start/Top/spacedBy), Row/Column/BoxPolicies (a0.s1_2 / v_2 / r_2),
// Spacers.spacer (Spacer), InsetsHolders.current(composer).navigationBars (WindowInsets.navigationBars),
// InsetsHeightModifier(insets, InsetsLambdas.bottomHeight) (Modifier.windowInsetsBottomHeight), and the
// scope interfaces as the real ones.
package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias FlowRowScope = androidx.compose.foundation.layout.FlowRowScope

object Arrangements {
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object RowPolicies {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): MeasurePolicy =
        s1_2.a(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): MeasurePolicy =
        v_2.a(arrangement, alignment, composer, changed)
}

object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: Any?, propagateMinConstraints: Boolean): MeasurePolicy =
        r_2.d(alignment, propagateMinConstraints)
}

object Spacers {
    @JvmStatic fun spacer(modifier: Modifier?, composer: Any?) = d_2.c(modifier, composer)
}

object InsetsHolder {
    @JvmField val views: Any = WindowInsets.Companion
}

class InsetsValues(@JvmField val navigationBars: WindowInsets)

@Suppress("UNCHECKED_CAST")
object InsetsHolders {
    /**
     * InsetsValues here carries only navigationBars, whereas foundation-layout's
     * WindowInsetsHolder.current() also holds statusBars, ime, systemBars and the other inset
     * kinds.
     */
    @JvmStatic fun current(composer: Any?): InsetsValues {
        val read: @Composable () -> WindowInsets = { WindowInsets.navigationBars }
        return InsetsValues((read as Function2<Composer, Int, WindowInsets>).invoke(w0.o_2.unwrap(composer), 0))
    }
}

object InsetsLambdas {
    @JvmField val bottomHeight: Any = "bottomHeight"
    @JvmField val topHeight: Any = "topHeight"
}

@Suppress("FunctionName")
fun InsetsHeightModifier(insets: WindowInsets, side: Any): i1.r_2 = i1.r_2.wrap(
    if (side == InsetsLambdas.topHeight) Modifier.windowInsetsTopHeight(insets) else Modifier.windowInsetsBottomHeight(insets)
)

// Stand-ins for foundation layout under readable twin names in package layout, as some project files
// name them: Arrangements (Arrangement.Start / Top, spacedBy(dp)), RowPolicies.rowPolicy = the
// remembered row measure policy (a0.s1_2.a). Hand on to the real ones.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) =
        a0.s1_2.a(arrangement, alignment, composer, changed)
}

// Stand-ins under readable names in package measure: MeasurePolicy = the real
// androidx.compose.ui.layout.MeasurePolicy; MultiContentPolicy(tabPolicy) = the measure policy of a
// scrollable tab row as the shrunk code builds it: the tabs (every measurable but the last) side by
// side at their own widths, the last one (the indicator) stretched along the bottom; the row
// scrolls through tabPolicy's scroll state.
package measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy

class MultiContentPolicy(@JvmField val tabPolicy: material.TabLayoutPolicy) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, maxWidth = Constraints.Infinity)
        val tabs = measurables.dropLast(1).map { it.measure(loose) }
        val width = tabs.sumOf { it.width }.coerceAtLeast(constraints.minWidth)
        val height = (tabs.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        val indicator = measurables.lastOrNull()?.measure(Constraints.fixed(width, 0).copy(maxHeight = height))
        return layout(width.coerceAtMost(constraints.maxWidth), height) {
            var x = 0
            for (tab in tabs) {
                tab.placeRelative(x, 0)
                x += tab.width
            }
            indicator?.placeRelative(0, height - indicator.height)
        }
    }
}

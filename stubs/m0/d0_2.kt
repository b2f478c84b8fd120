// Stand-in for foundation text selection's SimpleLayout measure policy (shrunk m0.d0_2.a; library
// private): every child measured with the constraints and placed at the origin; the layout is as
// large as the largest child, within the constraints.
@file:Suppress("ClassName")
package m0

import androidx.compose.ui.layout.MeasurePolicy

object d0_2 {
    @JvmField val a = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width }?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height }?.coerceIn(constraints.minHeight, constraints.maxHeight) ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}

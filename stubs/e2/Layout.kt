// Stand-ins for Compose layout types under shrunk names: e2.n0 = MeasureScope (m0 = Dp.roundToPx),
// e2.x0_2 = Placeable (w = width), e2.w0_2 = Placeable.PlacementScope (e = place, d = placeRelative
// with z-index, j = placeWithLayer at the origin, a = a flag its callers set around a placement).
// Views of the real objects.
@file:Suppress("ClassName")
package e2

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp

interface n0 : MeasureScope, q_2 {
    fun m0(dp: Float): Int = dp.dp.roundToPx()
}

class MeasureScopeRef(@JvmField val real: MeasureScope) : n0, MeasureScope by real

class x0_2(@JvmField val real: Placeable) {
    @JvmField val w: Int = real.width
}

class w0_2(@JvmField val real: Placeable.PlacementScope) {
    @JvmField var a: Boolean = false

    fun d(placeable: x0_2, x: Int, y: Int, zIndex: Float) = with(real) { placeable.real.placeRelative(x, y, zIndex) }

    companion object {
        @JvmStatic fun e(scope: w0_2, placeable: x0_2, x: Int, y: Int) = with(scope.real) { placeable.real.place(x, y) }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun j(scope: w0_2, placeable: x0_2, layerBlock: Any) = with(scope.real) {
            placeable.real.placeWithLayer(0, 0, 0f, layerBlock as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)
        }
    }
}

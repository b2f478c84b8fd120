// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope (shrunk p1.g0_2) as graphicsLayer
// blocks see it: a real GraphicsLayerScope (delegation) with the shrunk members K = size (packed),
// h = scaleX, i = scaleY, p = transformOrigin (packed), plus typealiases p1.j0_2 = Shape and p1.g_2 = PathEffect.
package p1

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

@Suppress("ClassName")
interface g0_2 : GraphicsLayerScope {
    val K: Long get() = d3.c_2.pack(size.width, size.height)
    fun h(v: Float) { scaleX = v }
    fun i(v: Float) { scaleY = v }
    fun p(origin: Long) {
        transformOrigin = TransformOrigin(java.lang.Float.intBitsToFloat((origin shr 32).toInt()), java.lang.Float.intBitsToFloat(origin.toInt()))
    }

    companion object {
        @JvmStatic fun wrap(s: GraphicsLayerScope): g0_2 = s as? g0_2 ?: LayerScopeRef(s)
    }
}

class LayerScopeRef(@JvmField val real: GraphicsLayerScope) : g0_2, GraphicsLayerScope by real

@Suppress("ClassName")
typealias j0_2 = Shape

/** p1.g_2 = the real PathEffect (the type; its shrunk maker below) */
typealias g_2 = androidx.compose.ui.graphics.PathEffect

/** p1.g_2(nativePathEffect) = AndroidPathEffect: the real PathEffect for an android.graphics one */
@Suppress("FunctionName")
fun g_2(effect: android.graphics.PathEffect): androidx.compose.ui.graphics.PathEffect =
    bridge.Internals.toComposePathEffect(effect)

// Stand-ins under app.graphics twin names: LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
// as a graphicsLayer block sees it (setters hand on to the real scope; a wrapper, since a Kotlin
// subinterface may not declare setScaleX beside the real property setter), Color2Holder = the boxed
// TransformOrigin (value = packed Long), ColorFunctions.fromArgb = Color(Long argb) packed.
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class LayerScope(@JvmField val real: GraphicsLayerScope) {
    fun setScaleX(v: Float) { real.scaleX = v }
    fun setScaleY(v: Float) { real.scaleY = v }
    fun setAlpha(v: Float) { real.alpha = v }
    fun setTransformOrigin(packed: Long) {
        real.transformOrigin = TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
    override fun equals(other: Any?) = other is LayerScope && other.real == real
    override fun hashCode() = real.hashCode()
}

class Color2Holder(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is Color2Holder && other.value == value
    override fun hashCode() = value.hashCode()
}

object ColorFunctions {
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}

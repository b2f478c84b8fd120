// Stand-ins for brushes: p1.l0_2 = androidx.compose.ui.graphics.SolidColor(color) (a(alpha, size, paint) = applyTo) and p1.x_2 =
// LinearGradient(colors, stops, start, end). Brush's constructor is private, so l0_2 holds the real
// SolidColor (unwrap where it is handed on) and x_2 is a ShaderBrush handing on to the real gradient.
package p1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor

@Suppress("ClassName")
class l0_2(@JvmField val a: Long) {
    @JvmField val real: SolidColor = SolidColor(p_2.real(a))
    /** Brush.applyTo(size, paint, alpha), size packed */
    fun a(alpha: Float, size: Long, paint: androidx.compose.ui.graphics.Paint) = real.applyTo(Size(size), paint, alpha)
    override fun equals(other: Any?) = other is l0_2 && other.a == a
    override fun hashCode() = real.hashCode()

    companion object {
        /** a project-side brush -> the real Brush */
        @JvmStatic fun unwrap(b: Any?): Brush? = when (b) {
            null -> null
            is l0_2 -> b.real
            else -> b as Brush
        }
    }
}

@Suppress("ClassName")
class x_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val real: ShaderBrush = run {
        val cs = colors.map { if (it is p_2) it.real else it as Color }
        val s = Offset(java.lang.Float.intBitsToFloat((start shr 32).toInt()), java.lang.Float.intBitsToFloat(start.toInt()))
        val e = Offset(java.lang.Float.intBitsToFloat((end shr 32).toInt()), java.lang.Float.intBitsToFloat(end.toInt()))
        (if (stops == null) Brush.linearGradient(cs, s, e)
        else Brush.linearGradient(*stops.zip(cs).toTypedArray(), start = s, end = e)) as ShaderBrush
    }
    override fun createShader(size: Size): Shader = real.createShader(size)
    override fun equals(other: Any?) = other is x_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

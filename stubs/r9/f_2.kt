// Stand-in for colorpicker-compose's ColorPickerController (shrunk r9.f_2; the library is not
// served). A small working HSV-wheel model under the names the project uses:
//   a the coroutine scope it was made with; g the selected colour (State<Color>); h the selected point;
//   r the wheel geometry provider (a Function0 returning Pair(center, radius); center as Offset or
//   packed Long); c(point) selects the colour under a packed-Offset point (false when outside the
//   wheel); a(fromUser) reports the selected colour to the listener; b(fromUser, color) selects a
//   packed Color; setAlpha / setBrightness as the library's; listener receives (color, hex, fromUser).
package r9

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.CoroutineScope
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

@Suppress("ClassName", "UNCHECKED_CAST")
class f_2(@JvmField val a: CoroutineScope) {
    @JvmField val g: MutableState<Color> = mutableStateOf(Color.White)
    @JvmField val h: MutableState<Offset> = mutableStateOf(Offset.Unspecified)
    @JvmField var r: Any? = null
    /** how many selections the wheel has taken (a MutableIntState: i get, j set) */
    @JvmField val p: w0.a1_2 = w0.a1_2(0)
    @JvmField var listener: ((Color, String, Boolean) -> Unit)? = null

    private var hue = 0f
    private var saturation = 0f
    var alpha = 1f
        private set
    var brightness = 1f
        private set

    private fun geometry(): Pair<Offset, Float>? {
        val p = (r as? Function0<Any?>)?.invoke() as? Pair<*, *> ?: return null
        val center = when (val c = p.first) {
            is Offset -> c
            is Long -> Offset(Float.fromBits((c ushr 32).toInt()), Float.fromBits(c.toInt()))
            else -> return null
        }
        return center to (p.second as Number).toFloat()
    }

    private fun update() {
        g.value = Color.hsv(hue, saturation, brightness, alpha)
    }

    /** select the colour under [point] (a packed Offset); false when it lies outside the wheel */
    fun c(point: Long): Boolean {
        val (center, radius) = geometry() ?: return false
        val x = Float.fromBits((point ushr 32).toInt()) - center.x
        val y = Float.fromBits(point.toInt()) - center.y
        val distance = hypot(x, y)
        if (radius <= 0f || distance > radius) return false
        hue = ((Math.toDegrees(atan2(y, x).toDouble()) + 360.0) % 360.0).toFloat()
        saturation = distance / radius
        h.value = Offset(center.x + x, center.y + y)
        update()
        return true
    }

    /** report the selected colour to the listener */
    fun a(fromUser: Boolean) {
        val color = g.value
        listener?.invoke(color, hex(color), fromUser)
    }

    /** select a packed Color value */
    fun b(fromUser: Boolean, color: Long) {
        val c = Color(color.toULong())
        val hsv = FloatArray(3)
        android.graphics.Color.colorToHSV(c.toArgb(), hsv)
        hue = hsv[0]; saturation = hsv[1]; brightness = hsv[2]; alpha = c.alpha
        geometry()?.let { (center, radius) ->
            val angle = Math.toRadians(hue.toDouble())
            h.value = Offset(center.x + (cos(angle) * saturation * radius).toFloat(), center.y + (sin(angle) * saturation * radius).toFloat())
        }
        update()
        a(fromUser)
    }

    fun setAlpha(value: Float, fromUser: Boolean) {
        alpha = value.coerceIn(0f, 1f); update(); a(fromUser)
    }

    fun setBrightness(value: Float, fromUser: Boolean) {
        brightness = value.coerceIn(0f, 1f); update(); a(fromUser)
    }

    companion object {
        @JvmStatic fun hex(color: Color): String = String.format("%08X", color.toArgb())
    }
}

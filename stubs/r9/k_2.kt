// Stand-in for colorpicker-compose's brightness slider draw block (shrunk r9.k_2; not served), given
// to dc.ed_2's Canvas: fills the slider in fillPaint (the selected colour), draws the background
// bitmap from imageRef over it, and a thumb of thumbRadius in thumbColor at the controller's
// brightness across the width (the inverse of setZoomToWidth). The two styles, the thumb's Float and
// paint and the pressed state are kept as given; nothing tells this stand-in more of their use.
@file:Suppress("ClassName")
package r9

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import kotlin.jvm.internal.v_2

class k_2(
    private val ref: v_2,
    private val controller: f_2,
    private val fillPaint: e7.u_2,
    @JvmField val secondaryStyle: Any?,
    private val cornerRadius: Float,
    @JvmField val primaryStyle: Any?,
    private val thumbRadius: Float,
    private val thumbColor: Long,
    @JvmField val thumbValue: Float,
    @JvmField val thumbPaint: e7.u_2,
    @JvmField val pressed: w0.v0_2,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val width = draw.size.width
        val height = draw.size.height
        val radius = draw.run { androidx.compose.ui.unit.Dp(cornerRadius).toPx() }
        draw.drawIntoCanvas { canvas ->
            canvas.drawRoundRect(0f, 0f, width, height, radius, radius, fillPaint)
            (ref.w as p1.d_2?)?.let { canvas.drawImage(it.a.asImageBitmap(), Offset.Zero, e7.u_2()) }
        }
        draw.drawCircle(Color(thumbColor.toULong()), thumbRadius, Offset(controller.brightness * width, height / 2))
        return Unit
    }
}

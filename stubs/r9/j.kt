// Stand-in for colorpicker-compose's brightness slider size callback (shrunk r9.j(imageRef, onLayout,
// cornerRadius, borderPaint); not served), given to onSizeChanged: on a non-empty size it makes the
// slider's background bitmap (p1.d_2) with the rounded border drawn in borderPaint (cornerRadius as
// given), keeps it in imageRef.w, and hands onLayout the bitmap's canvas and the size.
@file:Suppress("ClassName")
package r9

import android.graphics.Bitmap
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.v_2

class j(
    private val ref: v_2,
    private val onLayout: si.e_2,
    private val cornerRadius: Float,
    private val borderPaint: e7.u_2,
) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        val s = size as IntSize
        if (s.width <= 0 || s.height <= 0) return Unit
        val image = p1.d_2(Bitmap.createBitmap(s.width, s.height, Bitmap.Config.ARGB_8888))
        val canvas = androidx.compose.ui.graphics.Canvas(android.graphics.Canvas(image.a))
        val inset = borderPaint.strokeWidth / 2
        canvas.drawRoundRect(inset, inset, s.width - inset, s.height - inset, cornerRadius, cornerRadius, borderPaint)
        ref.w = image
        onLayout.invoke(canvas, s)
        return Unit
    }
}

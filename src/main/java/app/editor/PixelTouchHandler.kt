/*
 * Two-argument handler with two modes that reuse the same fields. Mode 0 maps a pointer change's
 * position into source-image coordinates from the screen size, both bitmaps and threshold, passes
 * a found pixel to callback and consumes the change. Mode 1 renders a SliderSetting. In that mode
 * source holds the label, bitmap the range, secondBitmap a (Float) -> Unit callback and callback a
 * (Float) -> String function.
 */
package app.editor

import android.graphics.Bitmap
import androidx.compose.ui.input.pointer.PointerInputChange
import app.ui2.imageToCropOffset as mapOffsetToImage
import ui.SliderSetting

class PixelTouchHandler private constructor(
    val mode: Int,
    val source: Any?,
    val bitmap: Any?,
    val secondBitmap: Any?,
    val threshold: Float,
    val callback: (Any?) -> Any?
) : (Any?, Any?) -> Unit {

    constructor(
        source: a2.z_2,
        bitmap: Bitmap,
        secondBitmap: Bitmap,
        threshold: Float,
        callback: (Any?) -> Any?
    ) : this(0, source, bitmap, secondBitmap, threshold, callback)

    /**
     * Arguments are stored out of order, with the range in bitmap and cName in secondBitmap, and
     * the trailing Int is ignored.
     */
    constructor(
        instanceName: String,
        threshold: Float,
        instanceKlass: ClosedFloatingPointRange<Float>,
        callback: (Any?) -> Any?,
        cName: (Any?) -> Any?,
        @Suppress("UNUSED_PARAMETER") unused: Int
    ) : this(1, instanceName, instanceKlass, cName, threshold, callback)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val screenSize = source as a2.z_2
                // Only the viewport bitmap may be null; a null source bitmap fails the cast.
                val viewportBmp = bitmap as Bitmap?
                val sourceBmp = secondBitmap as Bitmap
                val event = p1 as PointerInputChange
                val position = event.position.packedValue
                // Packed size: width in the high 32 bits, height in the low 32 bits.
                val packed = a2.p0.T(screenSize)
                // Screen width and height, the source bitmap's size and threshold go in, and a
                // null result means no pixel was found.
                val pixel = mapOffsetToImage(
                    position,
                    (packed shr 32).toInt(),
                    (packed and 0xFFFFFFFFL).toInt(),
                    viewportBmp,
                    sourceBmp.width,
                    sourceBmp.height,
                    threshold
                )
                // callback runs only when a pixel is found, but the change is consumed either way.
                if (pixel != null) callback(pixel)
                event.consume()
            }
            else -> {
                // p2 is not used in this branch. The real SliderSetting runs on the unwrapped composer.
                @Suppress("UNCHECKED_CAST")
                val content: @androidx.compose.runtime.Composable () -> Unit = {
                    SliderSetting(
                        source as String,
                        threshold,
                        bitmap as ClosedFloatingPointRange<Float>,
                        callback as (Float) -> String,
                        secondBitmap as (Float) -> Unit,
                    )
                }
                // The label, range and both callbacks come from the reused fields filled by the
                // second constructor, and the lambda is invoked directly with the composer taken
                // from p1.
                @Suppress("UNCHECKED_CAST")
                (content as (Any?, Int) -> Unit).invoke(w0.o_2.unwrap(p1), w0.b_2.C(3073))
            }
        }
    }
}

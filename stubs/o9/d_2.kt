// Stand-in for coil 2.7's size utilities (shrunk o9.d_2): d = Dimension.toPx(scale), the pixel
// value, or for an undefined dimension MIN_VALUE (FILL) / MAX_VALUE (FIT), as coil does.
@file:Suppress("ClassName")
package o9

import coil.size.Dimension
import coil.size.Scale

object d_2 {
    @JvmStatic fun d(dimension: Dimension, scale: Scale): Int =
        if (dimension is Dimension.Pixels) dimension.px
        else if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}

// Stand-in for androidx.compose.ui.layout.ContentScale (shrunk e2.k_2): the real interface with
// a(srcSize, dstSize) = computeScaleFactor, sizes and the ScaleFactor packed. wrap(scale) gives a
// library-made ContentScale (ContentScale.Fit ...) this type.
@file:Suppress("ClassName")
package e2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor

interface k_2 : ContentScale {
    fun a(srcSize: Long, dstSize: Long): Long = computeScaleFactor(Size(srcSize), Size(dstSize)).packedValue

    companion object {
        @JvmStatic fun wrap(scale: ContentScale): k_2 = scale as? k_2 ?: ContentScaleRef(scale)
    }
}

class ContentScaleRef(@JvmField val real: ContentScale) : k_2 {
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor = real.computeScaleFactor(srcSize, dstSize)
    override fun equals(other: Any?) = other is ContentScaleRef && other.real == real
    override fun hashCode() = real.hashCode()
}

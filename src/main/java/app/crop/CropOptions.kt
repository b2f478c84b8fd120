package app.crop

import androidx.compose.ui.layout.ContentScale
import app.ui.batch.ScaleType

/** How the cropper shows and constrains the crop rectangle. */
data class CropOptions(
    val aspectRatio: ScaleType = ScaleType.Free,
    val scaleType: ContentScale = ContentScale.Fit,
    val guidelines: Guidelines = Guidelines.ON_TOUCH,
    val handleSizeDp: Float = 20f,
    val touchAreaDp: Float = 16f,
    /** Colours of the crop border, its guides and its handles (packed Colors). */
    val borderColor: Long = 0xFFFFFFFFL shl 32,
    val guideColor: Long = 0xB3FFFFFFL shl 32,
    val handleColor: Long = 0xFFFFFFFFL shl 32,
)

/** Told when the crop changes. */
fun interface CropListener {
    fun onCropChanged(state: app.crop2.CropState)
}

/** The free aspect (no fixed ratio). */
typealias FreeAspect = ScaleType.Free

/** The guides drawn over the crop: grid thirds, an inscribed oval, both, or a centre cross. */
enum class GuideStyle { GRID, CIRCLE, GRID_AND_CIRCLE, CROSSHAIR }

/** A crop with no fixed shape: edge handles as well as corner ones. */
object FreeformCrop

/** How the crop overlay is drawn: its shape (FreeformCrop or an aspect) and its guides. */
data class CropConfig(val shape: Any = FreeformCrop, val guideStyle: GuideStyle = GuideStyle.GRID)

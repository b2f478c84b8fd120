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
)

/** Told when the crop changes. */
fun interface CropListener {
    fun onCropChanged(state: app.crop2.CropState)
}

/** The free aspect (no fixed ratio). */
typealias FreeAspect = ScaleType.Free

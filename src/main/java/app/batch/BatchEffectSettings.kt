/*
 * Bundles the blur, pixel, cover-color and boundary settings of one batch.
 */
package app.batch

import androidx.compose.ui.graphics.Color

data class BatchEffectSettings(
    val blurRadius: Float,
    val pixelScale: Float,
    val coverColor: Color,
    val boundaryShape: BoundaryShape,
)

/*
 * Produces an edited copy of sourceBitmap by applying one of three effects (blur, pixelate or
 * solid cover) to the regions that have that effect enabled. render makes a mutable ARGB_8888 copy
 * and maps the boundary shape setting to EffectShape. It also unpacks targetSize into a preview
 * width and height, plus a per-axis bitmap-to-preview ratio. It then keeps only the regions whose
 * flag matches mode and passes their bounds to the effect function on Dispatchers.Default. When no
 * region qualifies, it returns the copy unchanged.
 */
package app.batch

import android.graphics.Bitmap
import androidx.compose.ui.graphics.toArgb
import com.daldelin.storage.preferences.models.EffectShape
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders the batch effect on a source bitmap using the current batch settings.
 */
internal class BatchEffectRenderer(
    private val sourceBitmap: Bitmap,
    private val settings: BatchEffectSettings,
    private val targetSize: Long,
    private val mode: BatchEffect,
    private val regions: List<DetectedFace>,
    private val viewModel: PhotoPrepViewModel,
) {
    suspend fun render(): Bitmap {
        // Effects draw on this mutable copy, so sourceBitmap itself is not drawn on; the copy is
        // what gets returned in every branch.
        val workingBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val effectShape = when (settings.boundaryShape) {
            BatchBoundaryShape.CIRCLE -> EffectShape.CIRCLE
            BatchBoundaryShape.RECTANGLE -> EffectShape.RECTANGLE
            BatchBoundaryShape.EYES_RECTANGLE -> EffectShape.EYES_RECTANGLE
        }
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        val targetPreviewSize = targetSize.takeIf { packed ->
            val width = (packed shr 32).toInt()
            // packed.toInt() keeps only the low 32 bits, which hold the height. A zero or negative
            // width or height discards the packed value, so targetPreviewSize and the scale below
            // are both null.
            width > 0 && packed.toInt() > 0
        }?.let { packed ->
            Pair((packed shr 32).toInt(), packed.toInt())
        }
        val previewToBitmapScale = targetPreviewSize?.let { (previewWidth, previewHeight) ->
            val bitmapWidth = sourceBitmap.width
            val bitmapHeight = sourceBitmap.height
            // Guards the divisions, so a bitmap with a zero side yields no scale instead of a zero
            // or infinite factor.
            if (bitmapWidth <= 0 || bitmapHeight <= 0 || previewWidth <= 0 || previewHeight <= 0) {
                null
            } else {
                // The ratio is taken separately for each axis: a 4000x3000 bitmap with a 1000x750
                // preview gives (4.0, 4.0).
                Pair(
                    bitmapWidth.toFloat() / previewWidth.toFloat(),
                    bitmapHeight.toFloat() / previewHeight.toFloat(),
                )
            }
        }

        return when (mode) {
            BatchEffect.BLUR -> {
                val filteredMasks = regions
                    .filter { region -> region.isBlurEnabled }
                    .map { region -> region.bounds }
                // If no region has blur enabled, the copy is returned directly without switching
                // dispatcher.
                if (filteredMasks.isEmpty()) {
                    workingBitmap
                } else {
                    // The pixel work runs on Dispatchers.Default so the suspending caller's thread
                    // is not blocked while the bitmap is processed.
                    withContext(Dispatchers.Default) {
                        // blurRadius is divided by 100 and clamped to 0.05..1, so a setting of 50
                        // becomes 0.5, 3 becomes 0.05 and 150 becomes 1.0.
                        applySelectiveBlur(
                            regions = filteredMasks,
                            bitmap = workingBitmap,
                            radius = (settings.blurRadius / 100f)
                                .coerceIn(0.05f, 1f),
                            targetShape = effectShape,
                            targetPreviewSize = targetPreviewSize,
                            previewToBitmapScale = previewToBitmapScale,
                        )
                    }
                }
            }

            BatchEffect.PIXELATE -> {
                val filteredMasks = regions
                    .filter { region -> region.isPixelateEnabled }
                    .map { region -> region.bounds }
                if (filteredMasks.isEmpty()) {
                    workingBitmap
                } else {
                    // pixelScale is rounded to the nearest integer and raised to at least 6: 4.4
                    // gives 6, and 12.6 gives 13.
                    val safeBlockSize = settings.pixelScale
                        .roundToInt()
                        .coerceAtLeast(6)
                    withContext(Dispatchers.Default) {
                        applyPixelate(
                            originalRects = filteredMasks,
                            bmp = workingBitmap,
                            cameraSize = targetPreviewSize,
                            scale = previewToBitmapScale,
                            targetShape = effectShape,
                            blockSize = safeBlockSize,
                        )
                    }
                }
            }

            BatchEffect.COVER -> {
                val coverRegions = regions
                    .filter { region -> region.isCoverEnabled }
                if (coverRegions.isEmpty()) {
                    workingBitmap
                } else {
                    val filteredMasks = coverRegions.map { region -> region.bounds }
                    // Every cover region gets the same colour; the list is built per region so
                    // that its size matches filteredMasks.
                    val coverColors = coverRegions.map { settings.coverColor.toArgb() }
                    withContext(Dispatchers.Default) {
                        applyCover(
                            originalRects = filteredMasks,
                            bmp = workingBitmap,
                            previewToBitmapScale = previewToBitmapScale,
                            shape = effectShape,
                            colors = coverColors,
                        )
                    }
                }
            }
        }
    }
}

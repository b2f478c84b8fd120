package effects

import android.content.Context
import app.gpu.mask.GpuMaskedPixelateProcessor
import effect.GlEffect
import effect.GlEffectFactory
import video.processing.MaskShape
import video.processing.ProcessingMode
import video.processing.TrackFrame
import video.processing.VideoEffect

/**
 * The export's fallback effect, used when the effect chosen cannot be built: whatever the effect,
 * the faces' masks are pixelated, with blocks of level pixels (blur: the blur's finest blocks).
 */
class DefaultRegionEffect(
    frames: List<TrackFrame>,
    private val processingMode: ProcessingMode,
    private val selectedTrackIds: Set<Int>,
    effect: VideoEffect,
    private val maskShape: MaskShape,
    strength: Float,
    level: Int,
) : GlEffectFactory {
    private val frames = frames.sortedBy { it.timestampUs }
    private val timestamps = this.frames.map { it.timestampUs }.toLongArray()
    private val blockSize = if (effect == VideoEffect.BLUR) Math.max(6, (strength * 24).toInt()) else level.coerceIn(6, 120)

    override fun create(context: Context, useHdr: Boolean): GlEffect =
        GpuMaskedPixelateProcessor(context, frames, timestamps, processingMode, selectedTrackIds, maskShape, blockSize)
}

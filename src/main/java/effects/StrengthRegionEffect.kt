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
 * The video export's blur effect (VideoEffect.BLUR): the faces' masks are drawn by the pixelate
 * shader with the finest blocks the strength (0.05..1) allows, 6 pixels and up.
 */
class StrengthRegionEffect(
    frames: List<TrackFrame>,
    private val processingMode: ProcessingMode,
    private val selectedTrackIds: Set<Int>,
    effect: VideoEffect,
    private val maskShape: MaskShape,
    strength: Float,
) : GlEffectFactory {
    init {
        require(effect == VideoEffect.BLUR) { "StrengthRegionEffect only supports VideoEffect.BLUR" }
    }

    private val frames = frames.sortedBy { it.timestampUs }
    private val timestamps = this.frames.map { it.timestampUs }.toLongArray()
    private val blockSize = Math.max(6, (strength * 24).toInt())

    override fun create(context: Context, useHdr: Boolean): GlEffect =
        GpuMaskedPixelateProcessor(context, frames, timestamps, processingMode, selectedTrackIds, maskShape, blockSize)
}

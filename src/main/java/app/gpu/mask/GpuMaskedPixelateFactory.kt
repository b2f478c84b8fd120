/*
 * Builds GpuMaskedPixelateProcessor instances for the effect pipeline. The constructor sorts the
 * track frames by timestamp once and extracts a matching timestamp array. Each create call passes
 * both to a new processor, together with the mode, selection, shape and strength.
 */
package app.gpu.mask

import android.content.Context
import effect.GlEffect
import effect.GlEffectFactory
import logging.DebugLog
import video.processing.MaskShape
import video.processing.ProcessingMode
import video.processing.TrackFrame
import video.processing.VideoEffect

class GpuMaskedPixelateFactory(
    private val strength: Int,
    steps: List<TrackFrame>,
    private val selectedTrackIds: Set<Int>,
    private val maskShape: MaskShape,
    private val processingMode: ProcessingMode,
    effect: VideoEffect,
) : GlEffectFactory {

    /**
     * The processor's binary search needs timestamp order; sortedWith is stable, so equal
     * timestamps keep their input order.
     */
    private val frames: List<TrackFrame> = steps.sortedWith(compareBy<TrackFrame> { it.timestampUs })
    private val timestamps: LongArray = frames.map { it.timestampUs }.toLongArray()

    init {
        // Any other effect makes construction fail with IllegalArgumentException.
        require(effect == VideoEffect.PIXELATE) { "GpuMaskedPixelateEffect only supports VideoEffect.PIXELATE" }
    }

    override fun create(context: Context, useHdr: Boolean): GlEffect {
        DebugLog.debug(useHdr, frames.size)
        return GpuMaskedPixelateProcessor(
            context = context,
            frames = frames,
            timestamps = timestamps,
            processingMode = processingMode,
            selectedTrackIds = selectedTrackIds,
            maskShape = maskShape,
            blockSize = strength,
        )
    }
}

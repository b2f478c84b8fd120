/*
 * Creates the renderer that paints one solid color over tracked detection boxes in each video
 * frame. The constructor accepts only VideoEffect.COVER and sorts the detection frames by
 * timestamp once. It also builds a matching array of timestamps, so each renderer that
 * toGlShaderProgram creates can binary-search both lists as they are, without sorting again.
 */
package app.gpu.mask

import android.content.Context
import androidx.media3.effect.GlEffect
import androidx.media3.effect.GlShaderProgram
import logging.LogHolder
import video.processing.MaskShape
import video.processing.ProcessingMode
import video.processing.TrackFrame
import video.processing.VideoEffect

internal class GpuMaskedCoverEffect(
    private val color: Int,
    frames: List<TrackFrame>,
    private val selectedTrackIds: Set<Int>,
    private val maskShape: MaskShape,
    private val processingMode: ProcessingMode,
    effect: VideoEffect
) : GlEffect {
    init {
        require(effect == VideoEffect.COVER) {
            "GpuMaskedCoverEffect only supports VideoEffect.COVER"
        }
    }

    /**
     * sortedBy is stable, so frames with equal timestamps keep their input order; sortedTimestamps
     * stays index-aligned with this list.
     */
    private val sortedFrames = frames.sortedBy { it.timestampUs }
    private val sortedTimestamps = sortedFrames.map { it.timestampUs }.toLongArray()

    override fun toGlShaderProgram(context: Context, useHdr: Boolean): GlShaderProgram {
        LogHolder.debug(useHdr, sortedFrames.size)
        return GpuMaskedCoverRenderer(
            context = context,
            frames = sortedFrames,
            timestamps = sortedTimestamps,
            mode = processingMode,
            selectedTrackIds = selectedTrackIds,
            maskShape = maskShape,
            color = color
        )
    }
}

/*
 * Creates the renderer that tints tracked detection boxes with a translucent highlight. The
 * constructor rejects any effect other than VideoEffect.HIGHLIGHT with an
 * IllegalArgumentException. It also sorts the frames by timestamp once, together with an
 * index-aligned timestamp array, so that each renderer toGlShaderProgram builds can binary-search
 * them directly.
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

internal class GpuMaskedHighlightEffect(
    frames: List<TrackFrame>,
    private val processingMode: ProcessingMode,
    private val selectedTrackIds: Set<Int>,
    effect: VideoEffect,
    private val maskShape: MaskShape
) : GlEffect {
    init {
        require(effect == VideoEffect.HIGHLIGHT) {
            "GpuMaskedHighlightEffect only supports VideoEffect.HIGHLIGHT"
        }
    }

    /**
     * sortedBy is stable, so frames sharing a timestamp keep their input order.
     */
    private val sortedFrames = frames.sortedBy { it.timestampUs }
    private val sortedTimestamps = sortedFrames.map { it.timestampUs }.toLongArray()

    /**
     * Each call builds a new renderer with its own mask state, sharing the sorted lists.
     */
    override fun toGlShaderProgram(context: Context, useHdr: Boolean): GlShaderProgram {
        LogHolder.debug(useHdr, sortedFrames.size)
        return GpuMaskedHighlightRenderer(
            context = context,
            frames = sortedFrames,
            timestamps = sortedTimestamps,
            mode = processingMode,
            selectedTrackIds = selectedTrackIds,
            maskShape = maskShape
        )
    }
}

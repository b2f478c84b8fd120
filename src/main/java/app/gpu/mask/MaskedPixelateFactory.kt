/*
 * Gathers the detection data and derived settings that MaskedPixelateFrameProcessor reads from the
 * factory it receives. The constructor indexes track frames by timestamp in a TreeMap, keeps a
 * track selection only for selective mode, and derives a matching tolerance, intensity and block
 * size. create wraps a new processor in a Job.
 */
package app.gpu.mask

import android.content.Context
import com.google.android.gms.internal.ads.dg0
import effect.GlEffect
import effect.GlEffectFactory
import effect.Job
import glutil.Assertions
import options.ProcessingOptions
import pixelate.MaskedPixelateFrameProcessor
import video.processing.MaskShape
import video.processing.ProcessingMode
import video.processing.TrackFrame
import video.processing.VideoEffect
import java.util.ArrayDeque
import java.util.TreeMap
import kotlin.math.abs
import kotlin.math.max

/**
 * Effect factory that pixelates the masks around detected tracks at the current
 * playback timestamp.
 */
class MaskedPixelateFactory(
    steps: List<TrackFrame>,
    processingMode: ProcessingMode,
    selectedTrackIds: Set<Int>,
    val effect: VideoEffect,
    val maskShape: MaskShape,
    intensity: Float,
    blockSizeInput: Int,
) : GlEffectFactory {

    val frameMap: TreeMap<Long, TrackFrame> = TreeMap()
    val selectedTrackIds: Set<Int>?
    val hasMasks: Boolean
    val frameToleranceUs: Long
    val intensity: Float
    val blockSize: Int

    init {
        // Null unless the mode is SELECTIVE and the set is non-empty, so a selective run with no
        // tracks also gets null.
        this.selectedTrackIds =
            if (processingMode == ProcessingMode.SELECTIVE && selectedTrackIds.isNotEmpty()) selectedTrackIds else null

        hasMasks = steps.any { it.detections.isNotEmpty() }

        // A later step with the same timestamp replaces the earlier one.
        steps.forEach { step ->
            frameMap[step.timestampUs] = step
        }

        // Half the mean gap between neighbouring steps, never under 50_000; zero gaps are skipped
        // and abs tolerates unsorted input. Example: gaps of 100_000 give 50_000, and gaps of
        // 250_000 give 125_000.
        val avgIntervalUs = if (steps.size >= 2) {
            var total = 0L
            var count = 0
            for (i in 1 until steps.size) {
                val dt = abs(steps[i].timestampUs - steps[i - 1].timestampUs)
                if (dt > 0L) {
                    total += dt
                    count++
                }
            }
            if (count == 0) 50_000L else max(50_000L, max(total / count, 1L) / 2)
        } else {
            50_000L
        }
        frameToleranceUs = avgIntervalUs

        // Maps the input to 0.575..2.0; for example, 0.5 gives 1.25.
        this.intensity = 0.5f + 1.5f * intensity.coerceIn(0.05f, 1f)
        blockSize = blockSizeInput.coerceIn(6, 120)
    }

    override fun create(context: Context, useHdr: Boolean): GlEffect {
        val frameSelector = MaskedPixelateFrameProcessor(this)
        Assertions.checkArgument("HDR support not yet implemented.", !useHdr)

        val defaultOptions = ProcessingOptions(11)
        val builder = dg0().apply {
            w = frameSelector
            z = ArrayDeque()
            A = ArrayDeque()
            B = defaultOptions
            x = -1
            y = -1
        }

        return Job(useHdr, builder)
    }

    override fun supportsInput(inputWidth: Int, inputHeight: Int): Boolean {
        return !hasMasks
    }
}

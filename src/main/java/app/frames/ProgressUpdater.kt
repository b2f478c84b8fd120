package app.frames

import video.processing.ProcessingProgress
import video.processing.VideoProcessingPhase

// Mode 0 reports rendering progress; any other mode delivers the final result and closes the channel.
class ProgressUpdater(val sink: fj.s_2, val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Capped at 0.99 so rendering never shows as complete before the result arrives.
                val progress = ProcessingProgress(VideoProcessingPhase.RENDERING, (value as Float).coerceIn(0.0f, 0.99f))
                (sink as fj.r_2).n(progress)
            }
            else -> {
                val holder = value
                val channel = sink as fj.r_2
                channel.n(holder)
                // Closing right after the send makes the result the last element.
                channel.l0(null)
            }
        }
    }
}

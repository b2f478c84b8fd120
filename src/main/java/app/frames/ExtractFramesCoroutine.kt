/*
 * Samples frameCount frames from the retriever, stepUs apart and capped at durationUs, and passes
 * each to collector.o as an ExtractedFrame. collector.i(null) runs once whether the loop finishes
 * or throws, and any error is rethrown afterwards.
 */
package app.frames

import android.media.MediaMetadataRetriever
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

suspend fun CoroutineScope.extractFramesCoroutine(frameCount: Int, stepUs: Long, durationUs: Long, retriever: MediaMetadataRetriever, collector: fj.f_2): Unit {
    try {
        for (i in 0..frameCount - 1) {
            this.coroutineContext.ensureActive()
            val frameTimestamp = java.lang.Math.min(i * stepUs, durationUs)
            // 3 = MediaMetadataRetriever.OPTION_CLOSEST
            collector.o(ExtractedFrame(i, frameTimestamp, retriever.getFrameAtTime(frameTimestamp, 3)))
        }
    } catch (e: Throwable) {
        collector.i(null)
        throw e
    }
    collector.i(null)
}

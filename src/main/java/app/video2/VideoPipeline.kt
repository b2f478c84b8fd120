/*
 * Holds the user's video settings as observable state, and runs face detection and rendering as
 * flows of ProcessingEvent. Settings start from one fixed default set; updatePreferences
 * transforms the current value, resetPreferences restores the defaults, and collectors of
 * stateFlow see both kinds of change. detect and process each build a channelFlow that calls the
 * processor and sends ProgressUpdated events through the phases. Each ends with a result event or
 * with Failed, and cancellation is rethrown instead of reported.
 */
package app.video2

import android.net.Uri
import app.frames.ProgressUpdater
import app.frames.VideoProcessor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update
import video.processing.Completed
import video.processing.DetectionUpdated
import video.processing.Failed
import video.processing.ProcessingEvent
import video.processing.ProgressUpdated
import video.processing.TrackFrame
import video.processing.VideoProcessingPhase
import video.processing.VideoProcessingRequest
import app.state.ReadOnlyStateFlow
import app.state.observableState
import video.processing.DetectionQuality
import video.processing.FacePadding
import video.processing.MaskShape
import video.processing.MotionLevel
import video.processing.ProcessingMode
import video.processing.VideoEffect

class VideoPipeline(private val processor: VideoProcessor) {

    /**
     * The same instance seeds the state and is written back by resetPreferences, so a reset
     * returns exactly these values.
     */
    private val defaults =
        VideoPreferences(
            effect = VideoEffect.BLUR,
            maskShape = MaskShape.OVAL,
            mode = ProcessingMode.ALL_FACES,
            detectionQuality = DetectionQuality.BALANCED,
            motionLevel = MotionLevel.HIGH,
            facePadding = FacePadding.STANDARD,
            coverColorArgb = 0xFFBC5AF9.toInt(),
            processingGuidanceEnabled = true
        )

    /**
     * The only mutable copy of the settings; stateFlow reads from it, and writes go through
     * updatePreferences or resetPreferences.
     */
    private val state = observableState(defaults)

    val stateFlow = ReadOnlyStateFlow(state)

    /** Stores a change of the video settings; collectors of stateFlow see the new value. */
    fun updatePreferences(transform: (VideoPreferences) -> VideoPreferences) {
        // The kotlinx update applies transform with compare-and-set and retries if another writer
        // changed the value first, so transform may run more than once and should have no side
        // effects.
        state.update(transform)
    }

    /** Puts every video setting back to its default. */
    fun resetPreferences() {
        state.value = defaults
    }

    /**
     * Finds the face tracks of a video: progress events while frames are sampled, then
     * DetectionCompleted (or Failed).
     */
    fun detect(request: VideoProcessingRequest): Flow<ProcessingEvent> = channelFlow {
        try {
            // Progress uses trySend, which does not suspend and can drop an update when the
            // channel buffer is full; the events after it use send, which waits, so they are not
            // lost.
            trySend(ProgressUpdated(VideoProcessingPhase.PREPARING, 0f))
            val result = processor.detectTracks(request) { trySend(ProgressUpdated(VideoProcessingPhase.DETECTING, it)) }
            send(DetectionUpdated(result.tracks, result.frames))
            // The detection result is itself an event and follows DetectionUpdated, so collectors
            // receive the tracks and frames before the completion.
            send(result)
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrown so that cancelling the collector stops the flow; otherwise the Throwable
            // catch below would turn the cancellation into a Failed event.
            throw e
        } catch (e: Throwable) {
            // Any other error, including one thrown by the processor, is delivered as Failed, and
            // the flow then ends without throwing.
            send(Failed(e))
        }
    }

    /**
     * Renders the request into a new video file: detection first when no frames are known,
     * then rendering with the effect, then audio removal when asked. Ends with Completed or Failed.
     */
    fun process(request: VideoProcessingRequest, knownFrames: List<TrackFrame>): Flow<ProcessingEvent> = channelFlow {
        try {
            trySend(ProgressUpdated(VideoProcessingPhase.PREPARING, 0f))
            var frames = knownFrames
            // An empty knownFrames means detection has not run yet, so it runs here and its frames
            // feed rendering; passing frames from an earlier detect skips this step.
            if (frames.isEmpty()) {
                val result = processor.detectTracks(request) { trySend(ProgressUpdated(VideoProcessingPhase.DETECTING, it)) }
                send(DetectionUpdated(result.tracks, result.frames))
                frames = result.frames
            }
            send(ProgressUpdated(VideoProcessingPhase.CONSOLIDATING, 0f))
            // Rendering reports progress through a ProgressUpdater built on this producer scope
            // and returns the output file.
            val output = processor.runExtraction(request, frames, ProgressUpdater(fj.r_2(this as ProducerScope<Any?>), 0))
            send(ProgressUpdated(VideoProcessingPhase.MUXING, 0f))
            var uri = Uri.fromFile(output)
            // With removeAudio set, the Uri returned by stripAudio replaces the one for the
            // rendered file.
            if (request.removeAudio) uri = processor.stripAudio(uri)
            send(ProgressUpdated(VideoProcessingPhase.FINALISING, 1f))
            // Completed carries the final Uri and is the last event of a successful run.
            send(Completed(uri))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            send(Failed(e))
        }
    }
}

/*
 * Finds faces in a video and helps produce the processed output. detectTracks samples frames at an
 * interval set by the motion level (frameIntervalUs and frameCount), finds boxes with findFaces
 * and links them into tracks by iou overlap. runExtraction runs the block built by o0 with mode 4
 * and returns its File. stripAudio remuxes a local file so that only its video tracks remain and
 * puts the result in place of the source. detectTracks and runExtraction both run on the injected
 * dispatcher.
 */
package app.frames

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.o0
import android.content.Context
import android.graphics.RectF
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.media.MediaMetadataRetriever
import androidx.media3.common.MediaItem
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import app.gpu.mask.GpuMaskedCoverEffect
import app.gpu.mask.GpuMaskedHighlightEffect
import app.gpu.mask.GpuMaskedPixelateFactory
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import video.processing.DetectionCompleted
import video.processing.DetectionMask
import video.processing.TrackFrame
import video.processing.TrackedFaceSummary
import video.processing.VideoEffect
import face.FaceDetector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import log.LogHolder
import video.processing.VideoProcessingRequest
import video.processing.MotionLevel
import java.io.File
import java.nio.ByteBuffer
import java.util.LinkedHashMap

class VideoProcessor(val context: Context, val faceDetector: FaceDetector, val dispatcher: CoroutineDispatcher) {
    // Intersection over union of two rectangles.
    fun iou(a: RectF, b: RectF): Float {
        val interLeft = java.lang.Math.max(a.left, b.left)
        val interTop = java.lang.Math.max(a.top, b.top)
        val interRight = java.lang.Math.min(a.right, b.right)
        val interBottom = java.lang.Math.min(a.bottom, b.bottom)
        // Rectangles that do not overlap, or that only touch at an edge, give 0 without any area
        // being computed.
        if (interRight <= interLeft || interBottom <= interTop) {
            return 0f
        }
        val interArea = (interRight - interLeft) * (interBottom - interTop)
        val areaA = (a.right - a.left) * (a.bottom - a.top)
        val areaB = (b.right - b.left) * (b.bottom - b.top)
        // Example: a = (0,0,2,2) and b = (1,1,3,3) share (1,1,2,2), so the intersection is 1 and
        // the union is 4 + 4 - 1 = 7, which gives 1/7 ≈ 0.14.
        val union = areaA + areaB - interArea
        // A degenerate pair with a union of 0 returns 0 instead of dividing by zero.
        return if (union > 0) interArea / union else 0f
    }

    fun frameIntervalUs(level: MotionLevel): Long {
        // One second divided by the level's factor, floored at 1 µs. Example: a factor of 2 gives
        // 500000 µs, which is two samples per second.
        return java.lang.Math.max(1L, (1000000f / level.factor).toLong())
    }

    /**
     * The interval must be positive, since it is used as a divisor. frameIntervalUs always returns
     * at least 1.
     */
    fun frameCount(durationUs: Long, frameIntervalUs: Long): Int {
        if (durationUs <= 0) {
            // A missing or zero duration gives a single sample, which is taken at time 0.
            return java.lang.Math.min(1, 5400)
        }
        val n = durationUs / frameIntervalUs
        // Counts the samples at 0, interval, 2×interval and so on up to the duration, capped at
        // 5400. Example: 10000000 µs at 500000 µs gives n = 20, so there are 21 samples.
        return ((if (n > 5399L) 5399L else n) + 1L).toInt()
    }

    suspend fun runExtraction(request: VideoProcessingRequest, tracks: List<*>, progressUpdater: ProgressUpdater): File {
        @Suppress("UNCHECKED_CAST")
        return withContext(dispatcher, o0(this, request, tracks, progressUpdater, null, 4) as suspend CoroutineScope.() -> File)
    }

    /**
     * Samples frames of the request's video (motionLevel sets how often), finds the faces in each
     * (frames scaled down to detectionQuality's size), pads the boxes (facePadding) and links
     * boxes of consecutive samples into tracks by overlap. Boxes are normalised to 0..1.
     */
    suspend fun detectTracks(request: VideoProcessingRequest, onProgress: (Float) -> Unit): DetectionCompleted = withContext(dispatcher) {
        // The finally block releases the retriever on success, on error and on cancellation.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, request.sourceUri)
            // The metadata gives the duration in milliseconds, so it is scaled to microseconds. A
            // missing or non-numeric value becomes 0.
            val durationUs = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) * 1000L
            val intervalUs = frameIntervalUs(request.motionLevel)
            val count = frameCount(durationUs, intervalUs)
            val frames = ArrayList<TrackFrame>(count)
            // Insertion order matches creation order, so the returned tracks come out in ascending
            // id order.
            val summaries = LinkedHashMap<Int, MutableTrackSummary>()
            // Last box of each track and the sample it was seen in; a track missed for up to
            // three samples can still be continued.
            val lastSeen = LinkedHashMap<Int, Pair<RectF, Int>>()
            var nextTrackId = 0
            for (i in 0 until count) {
                // Checks for cancellation once per sample, before the costly frame fetch.
                coroutineContext.ensureActive()
                // Clamping keeps the last sample at or before the end. Example: 10 s at 3 s steps
                // samples 0, 3, 6 and 9 s.
                val timestampUs = java.lang.Math.min(i * intervalUs, durationUs)
                // 3 = MediaMetadataRetriever.OPTION_CLOSEST
                val frame = ExtractedFrame(i, timestampUs, retriever.getFrameAtTime(timestampUs, 3))
                // A frame the retriever could not produce gives no boxes, but its sample is still
                // recorded.
                val boxes = frame.bitmap?.let { findFaces(it, request) } ?: emptyList()
                val masks = ArrayList<DetectionMask>(boxes.size)
                // Each track can be claimed by at most one box per sample, so two faces in the
                // same frame never share an id.
                val taken = HashSet<Int>()
                for (box in boxes) {
                    // The recent track whose last box overlaps this one most continues.
                    val match = lastSeen.entries
                        .filter { it.key !in taken && i - it.value.second <= 4 }
                        .maxByOrNull { iou(it.value.first, box) }
                    // Boxes are matched greedily in detector order, so an earlier box can claim a
                    // track that a later box overlaps more. An overlap below 0.3, such as the 1/7
                    // example above, starts a new track.
                    val trackId = if (match != null && iou(match.value.first, box) >= 0.3f) match.key else nextTrackId++
                    lastSeen[trackId] = box to i
                    taken.add(trackId)
                    masks.add(DetectionMask(trackId, box))
                    val summary = summaries.getOrPut(trackId) { MutableTrackSummary() }
                    summary.boundingBoxes.add(box)
                    // Each track gets at most one box per sample, so this count equals
                    // boundingBoxes.size.
                    summary.framesWithBounds++
                }
                // Every sample adds a TrackFrame, even one with no masks, so frames ends up with
                // count entries.
                frames.add(TrackFrame(timestampUs, masks))
                // Progress runs from 1/count to exactly 1 on the last sample. Example: with 21
                // samples, the first report is about 0.048.
                onProgress((i + 1).toFloat() / count)
            }
            // The box lists are copied into the result summaries.
            val tracks = summaries.map { (id, s) -> TrackedFaceSummary(id, s.framesWithBounds, s.boundingBoxes.toList()) }
            DetectionCompleted(tracks, frames)
        } finally {
            retriever.release()
        }
    }

    private fun findFaces(frame: android.graphics.Bitmap, request: VideoProcessingRequest): List<RectF> {
        val maxSide = request.detectionQuality.maxSide
        // Frames are scaled down until the longer side fits maxSide, and never scaled up. Example:
        // 1920×1080 with a maxSide of 640 gives a scale of 1/3, so detection runs on 640×360.
        val scale = java.lang.Math.min(1f, maxSide.toFloat() / java.lang.Math.max(frame.width, frame.height))
        val input = if (scale < 1f) android.graphics.Bitmap.createScaledBitmap(frame, (frame.width * scale).toInt(), (frame.height * scale).toInt(), true) else frame
        // The padding fraction is split between the two sides. Example: a box 100 wide with a
        // fraction of 0.2 gains 10 on each side and becomes 120 wide.
        val pad = request.facePadding.fraction
        return faceDetector.detect(input).map { box ->
            val dx = box.width() * pad / 2f
            val dy = box.height() * pad / 2f
            // Coordinates are divided by the detection input's size, so the result does not depend
            // on the scaling, and they are clamped to 0..1.
            RectF(
                ((box.left - dx) / input.width).coerceIn(0f, 1f),
                ((box.top - dy) / input.height).coerceIn(0f, 1f),
                ((box.right + dx) / input.width).coerceIn(0f, 1f),
                ((box.bottom + dy) / input.height).coerceIn(0f, 1f),
            )
        }.filter { it.width() > 0f && it.height() > 0f }
    }

    /**
     * Treats uri.path as a local file. Each failure path returns the uri unchanged. On success the
     * muted copy replaces the source file, and its Uri is returned.
     */
    fun stripAudio(uri: Uri): Uri {
        val path: String? = uri.path
        if (path == null) {
            return uri
        }
        var file: File = File(path)
        if (!file.exists()) {
            LogHolder.log.warn("stripAudioFromOutput: source file missing at " + path)
            return uri
        }
        // A file with no parent directory writes its copy to the app's cache directory.
        var outputDir: File? = file.getParentFile()
        if (outputDir == null) {
            outputDir = context.getCacheDir()
        }
        val baseName: String = file.getName()
        // The name is cut at the first dot, so "clip.final.mp4" gives "clip_muted_<millis>.mp4".
        val dotIndex: Int = baseName.indexOf(".")
        var nameWithoutExtension: String = baseName
        if (dotIndex != -1) {
            nameWithoutExtension = baseName.substring(0, dotIndex)
        }
        val outputFile: File = File(outputDir, nameWithoutExtension + "_muted_" + java.lang.System.currentTimeMillis() + ".mp4")
        val extractor: MediaExtractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        // The buffer starts at 1 MiB and grows to the largest max-input-size declared by any video
        // track.
        var bufferSize: Int = 1048576
        try {
            extractor.setDataSource(path)
            val trackCount: Int = extractor.trackCount
            val trackMapping: MutableMap<Int, Int> = LinkedHashMap<Int, Int>()
            for (i in 0..trackCount - 1) {
                val format: MediaFormat = extractor.getTrackFormat(i)
                val mime: String? = format.getString("mime")
                // Only tracks whose MIME type starts with "video/" are selected. The extractor
                // returns no samples from unselected tracks, such as audio, so they are dropped.
                if (mime != null && mime.startsWith("video/", false)) {
                    extractor.selectTrack(i)
                    if (muxer == null) {
                        // The muxer is created when the first video track is found. Output format
                        // 0 is MPEG-4.
                        muxer = MediaMuxer(outputFile.getPath(), 0)
                    }
                    val muxTrack: Int = muxer.addTrack(format)
                    // Maps each extractor track index to its muxer track index for the copy loop.
                    trackMapping.put(i, muxTrack)
                    if (format.containsKey("max-input-size")) {
                        val maxInputSize: Int = format.getInteger("max-input-size")
                        if (maxInputSize > 0) {
                            bufferSize = java.lang.Math.max(bufferSize, maxInputSize)
                        }
                    }
                }
            }
            // With no video track the muxer was never created. The extractor is released and the
            // original uri is returned.
            if (trackMapping.isEmpty() || muxer == null) {
                LogHolder.log.warn("stripAudioFromOutput: no video tracks found")
                extractor.release()
                outputFile.delete()
                return uri
            }
            // MediaMuxer needs every track added before start, which is why start comes after the
            // selection loop.
            muxer.start()
            val buffer: ByteBuffer = ByteBuffer.allocateDirect(bufferSize)
            val info: MediaCodec.BufferInfo = MediaCodec.BufferInfo()
            // 2 = MediaExtractor.SEEK_TO_CLOSEST_SYNC
            extractor.seekTo(0, 2)
            while (true) {
                val sampleTrackIndex: Int = extractor.getSampleTrackIndex()
                // A track index of -1 means every selected sample has been read.
                if (sampleTrackIndex == -1) {
                    break
                }
                val muxTrack: Int? = trackMapping.get(sampleTrackIndex)
                if (muxTrack == null) {
                    extractor.advance()
                } else {
                    buffer.clear()
                    var frameSize: Int = extractor.readSampleData(buffer, 0)
                    // A negative size means there was no sample to read, so the loop just moves
                    // on.
                    if (frameSize < 0) {
                        extractor.advance()
                    } else {
                        val flags: Int = extractor.getSampleFlags()
                        // Encrypted samples are only logged, and they are still written.
                        if ((flags and 2) != 0) {
                            LogHolder.log.warn("stripAudioFromOutput: encrypted sample encountered")
                        }
                        info.offset = 0
                        info.size = frameSize
                        info.presentationTimeUs = extractor.getSampleTime()
                        // Map extractor sample flags (sync, partial frame) to muxer buffer flags (key frame, partial frame).
                        info.flags = 0
                        if ((flags and 1) != 0) {
                            info.flags = info.flags or 1
                        }
                        if ((flags and 4) != 0) {
                            info.flags = info.flags or 8
                        }
                        muxer.writeSampleData(muxTrack, buffer, info)
                        extractor.advance()
                    }
                }
            }
            // Stopping the muxer finalises the output before the source is deleted.
            muxer.stop()
            muxer.release()
            extractor.release()
            // If the source cannot be deleted, both files remain and the muted copy's Uri is
            // returned.
            if (!file.delete()) {
                LogHolder.log.warn("stripAudioFromOutput: failed to delete source file")
                return Uri.fromFile(outputFile)
            }
            // If the rename fails, the source is already gone, so the Uri of the "_muted_" file is
            // returned.
            if (!outputFile.renameTo(file)) {
                LogHolder.log.warn("stripAudioFromOutput: failed to rename output file")
                return Uri.fromFile(outputFile)
            }
            return Uri.fromFile(file)
        } catch (e: java.lang.Exception) {
            LogHolder.log.error(e)
            // Cleanup is best effort: a failing stop or release is swallowed so that the partial
            // output is still deleted and the original uri returned.
            if (muxer != null) {
                runCatching {
                    try {
                        muxer.stop()
                    } catch (e: java.lang.Exception) {
                    }
                    muxer.release()
                }
            }
            extractor.release()
            outputFile.delete()
            return uri
        }
    }
}

/*
 * Pixelates the parts of each video frame that fall inside up to four detection boxes, by drawing
 * a full-screen quad with a GLSL ES fragment shader. configure compiles the shader once. After
 * that, each drawFrame finds the track frame nearest the presentation time, turns its detections
 * into center and half-size vectors in texture space, and uploads them as uniforms. maskBounds,
 * cachedMaskBounds and lastMaskCount persist between frames, so a time with no nearby track frame
 * redraws the previous masks. release deletes the program before releasing the base effect.
 */
package app.gpu.mask

import android.content.Context
import android.opengl.GLES20
import app.error.FrameProcessingException
import effect.BaseGlEffect
import glutil.Assertions
import glutil.GlSize
import glutil.GlUtilException
import logging.DebugLog
import shader.ShaderProgram
import video.processing.MaskShape
import video.processing.ProcessingMode
import video.processing.TrackFrame
import kotlin.math.abs
import kotlin.math.max

/**
 * GPU-based pixelate (mosaic) effect that pixelates the frame inside detection masks
 * using a fragment shader.
 */
class GpuMaskedPixelateProcessor(
    context: Context,
    private val frames: List<TrackFrame>,
    private val timestamps: LongArray,
    private val processingMode: ProcessingMode,
    selectedTrackIds: Set<Int>,
    private val maskShape: MaskShape,
    blockSize: Int,
) : BaseGlEffect(false, 1) {

    /**
     * Null until configure succeeds and again after release; drawFrame skips drawing while it is
     * null.
     */
    private var shaderProgram: ShaderProgram? = null
    private val selectedTrackIds = selectedTrackIds.toSet()

    /**
     * Clip-space corners with w = 1 in triangle-strip order, so four vertices cover the whole
     * output; texCoords maps them to 0..1.
     */
    private val positionVertices = floatArrayOf(
        -1f, -1f, 0f, 1f,
        1f, -1f, 0f, 1f,
        -1f, 1f, 0f, 1f,
        1f, 1f, 0f, 1f,
    )

    private val texCoords = floatArrayOf(
        0f, 0f,
        1f, 0f,
        0f, 1f,
        1f, 1f,
    )

    /**
     * Four floats per mask (center x, center y, half width, half height), rewritten by
     * updateMaskBounds each frame and read in groups of four by uploadMaskBounds.
     */
    private val maskBounds = FloatArray(MAX_MASKS * 4)
    private var lastMaskCount = 0
    /**
     * Copy of the last non-empty mask set, reused when a frame time has no track frame within
     * tolerance.
     */
    private val cachedMaskBounds = FloatArray(MAX_MASKS * 4)
    private val scratchBounds = FloatArray(4)

    /**
     * Maximum gap between a frame time and a track frame for a match. Example: deltas of 100_000
     * give 100_000 * 0.65 = 65_000; at about 30 fps, 33_333 gives 21_666, which is raised to
     * 50_000.
     */
    private val frameTolerance: Long = run {
        if (frames.size < 2) return@run 50_000L
        val deltas = frames.asSequence()
            .zipWithNext { a, b -> (b.timestampUs - a.timestampUs).coerceAtLeast(1L) }
            .toList()
        val median = deltas.sorted()[deltas.size / 2]
        val tolerance = (median * 0.65f).toLong()
        max(50_000L, tolerance)
    }

    /**
     * Block edge as a fraction of texture width and height. Example: 24 gives 24 / 1200 = 0.02, so
     * 50 blocks per axis; 2 is clamped to 6 and gives 0.005. Blocks are square in pixels only for
     * square frames.
     */
    private val pixelSize: Float = run {
        val clamped = blockSize.coerceIn(6, 120)
        val normalized = clamped / 1200f
        if (normalized < 0.003f) 0.003f else normalized
    }

    /**
     * shaderProgram is always cleared even if deletion fails, and the base effect is still
     * released. If both steps fail, the shader error is thrown with the base error attached as
     * suppressed.
     */
    override fun release() {
        var releaseException: FrameProcessingException? = null
        try {
            shaderProgram?.delete()
        } catch (e: GlUtilException) {
            releaseException = FrameProcessingException.from(e)
        } finally {
            shaderProgram = null
        }

        try {
            super.release()
        } catch (e: FrameProcessingException) {
            if (releaseException != null) {
                releaseException.addSuppressed(e)
                throw releaseException
            }
            throw e
        }

        releaseException?.let { throw it }
    }

    /**
     * Compiles only on the first call, and the output size equals the input size.
     */
    override fun configure(inputWidth: Int, inputHeight: Int): GlSize {
        if (shaderProgram == null) {
            try {
                shaderProgram = ShaderProgram(PIXELATE_VERTEX_SHADER, PIXELATE_FRAGMENT_SHADER)
                DebugLog.debug(inputWidth, inputHeight)
            } catch (e: GlUtilException) {
                DebugLog.error()
                throw FrameProcessingException("Unable to compile pixelate shader", e)
            }
        }
        return GlSize(inputWidth, inputHeight)
    }

    override fun drawFrame(inputTexId: Int, presentationTimeUs: Long) {
        val program = shaderProgram ?: return
        try {
            DebugLog.debug(presentationTimeUs, inputTexId)
            program.use()

            program.setSamplerTexIdUniform("uTexture", inputTexId, 0)

            val maskCount = updateMaskBounds(presentationTimeUs)
            program.setIntUniform("uMaskCount", maskCount)

            // Only OVAL selects the ellipse test; every other shape uses the rectangle test.
            program.setIntUniform("uMaskShape", if (maskShape == MaskShape.OVAL) 1 else 0)
            program.setFloatUniform("uPixelSize", pixelSize)

            // All four slots are sent on every frame; slots at or past uMaskCount hold zeros and
            // are never read, because the shader loop stops first.
            uploadMaskBounds(program, "uMaskBounds0", 0)
            uploadMaskBounds(program, "uMaskBounds1", 4)
            uploadMaskBounds(program, "uMaskBounds2", 8)
            uploadMaskBounds(program, "uMaskBounds3", 12)

            program.setBufferAttribute("aPosition", positionVertices, COORDS_PER_VERTEX)
            program.setBufferAttribute("aTexCoord", texCoords, TEXTURE_COORDS_PER_VERTEX)
            program.bindAttributesAndUniforms()
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            Assertions.checkGlError()
        } catch (e: GlUtilException) {
            DebugLog.error()
            throw FrameProcessingException.from(e)
        }
    }

    private fun updateMaskBounds(timestampUs: Long): Int {
        // Zeroing first keeps values from an earlier frame out of slots beyond the new count.
        java.util.Arrays.fill(maskBounds, 0f)
        var matched = false
        val detections = if (frames.isEmpty()) emptyList() else {
            // Example: with timestamps [0, 40_000, 80_000], a time of 50_000 gives -3, so the
            // insertion point is 2. 40_000 is 10_000 away and 80_000 is 30_000 away, so index 1
            // wins. Ties go to the earlier frame.
            val searchIndex = timestamps.binarySearch(timestampUs)
            val resolvedIndex = if (searchIndex >= 0) searchIndex else {
                val idx = -searchIndex - 1
                when {
                    // Times outside the track range clamp to the end frame and must still pass the
                    // tolerance check.
                    idx <= 0 -> 0
                    idx >= frames.size -> frames.lastIndex
                    else -> {
                        val prev = idx - 1
                        val next = idx
                        if (abs(frames[next].timestampUs - timestampUs) < abs(frames[prev].timestampUs - timestampUs)) next else prev
                    }
                }
            }
            val frame = frames.getOrNull(resolvedIndex)
            if (frame != null && abs(frame.timestampUs - timestampUs) <= frameTolerance) {
                matched = true
                val dets = frame.detections
                if (processingMode == ProcessingMode.SELECTIVE) {
                    // In SELECTIVE mode an empty selection draws nothing, but the frame still
                    // counts as matched and so clears the cached masks.
                    if (selectedTrackIds.isNotEmpty()) dets.filter { selectedTrackIds.contains(it.trackId) } else emptyList()
                } else {
                    dets
                }
            } else {
                emptyList()
            }
        }

        // Detections beyond the fourth are dropped in list order.
        val count = detections.size.coerceAtMost(MAX_MASKS)
        DebugLog.debug(timestampUs, count)
        // Without a matched frame the last uploaded masks are kept; a matched frame without
        // detections clears them.
        if (count <= 0) {
            if (matched) lastMaskCount = 0
            // Only an unmatched time that follows a non-empty set reaches this copy; after a
            // match, lastMaskCount is already 0.
            if (lastMaskCount > 0) {
                System.arraycopy(cachedMaskBounds, 0, maskBounds, 0, maskBounds.size)
                DebugLog.debug(lastMaskCount)
                return lastMaskCount
            }
            return lastMaskCount
        }

        repeat(count) { index ->
            val bounds = detections[index].bounds
            // The shader compares these values with texture coordinates in 0..1. Example: a box
            // centered at (0.5, 0.2) with width 0.2 and height 0.1 is stored as (0.5, 0.8, 0.1,
            // 0.05).
            val offset = index * 4
            val centerX = bounds.centerX()
            val centerY = bounds.centerY()
            maskBounds[offset] = centerX
            // Flip Y into texture coordinates.
            maskBounds[offset + 1] = 1f - centerY
            maskBounds[offset + 2] = bounds.width() / 2f
            maskBounds[offset + 3] = bounds.height() / 2f
        }
        // The whole array, zero slots included, is copied, so a later cached redraw restores
        // exactly this set.
        System.arraycopy(maskBounds, 0, cachedMaskBounds, 0, maskBounds.size)
        lastMaskCount = count
        return count
    }

    private fun uploadMaskBounds(program: ShaderProgram, uniformName: String, offset: Int) {
        scratchBounds[0] = maskBounds[offset]
        scratchBounds[1] = maskBounds[offset + 1]
        scratchBounds[2] = maskBounds[offset + 2]
        scratchBounds[3] = maskBounds[offset + 3]
        program.setFloatsUniform(uniformName, scratchBounds)
    }
}

private const val COORDS_PER_VERTEX = 4
private const val TEXTURE_COORDS_PER_VERTEX = 2
/**
 * Must match the shader's MAX_MASKS, the four uMaskBounds uniforms and the four uploads in
 * drawFrame.
 */
private const val MAX_MASKS = 4

private const val PIXELATE_VERTEX_SHADER =
    "attribute vec4 aPosition;\n" +
        "attribute vec2 aTexCoord;\n" +
        "varying vec2 vTexCoord;\n" +
        "void main() {\n" +
        "    gl_Position = aPosition;\n" +
        "    vTexCoord = aTexCoord;\n" +
        "}"

/**
 * For each fragment, takes the largest result of the inclusive rectangle or ellipse tests over the
 * first uMaskCount masks. Outside all masks the original color is kept; inside, the color is
 * sampled at its block center. Example: x = 0.037 with size 0.02 gives floor(1.85) * 0.02 + 0.01 =
 * 0.03.
 */
private const val PIXELATE_FRAGMENT_SHADER =
    "precision mediump float;\n" +
        "\n" +
        "const int MAX_MASKS = 4;\n" +
        "\n" +
        "varying vec2 vTexCoord;\n" +
        "\n" +
        "uniform sampler2D uTexture;\n" +
        "uniform int uMaskCount;\n" +
        "uniform vec4 uMaskBounds0;\n" +
        "uniform vec4 uMaskBounds1;\n" +
        "uniform vec4 uMaskBounds2;\n" +
        "uniform vec4 uMaskBounds3;\n" +
        "uniform int uMaskShape;\n" +
        "uniform float uPixelSize;\n" +
        "\n" +
        "vec4 getMask(int index) {\n" +
        "    if (index == 0) return uMaskBounds0;\n" +
        "    if (index == 1) return uMaskBounds1;\n" +
        "    if (index == 2) return uMaskBounds2;\n" +
        "    return uMaskBounds3;\n" +
        "}\n" +
        "\n" +
        "float maskAlphaRectangle(vec2 uv, vec4 mask) {\n" +
        "    vec2 delta = abs(uv - mask.xy);\n" +
        "    return (delta.x <= mask.z && delta.y <= mask.w) ? 1.0 : 0.0;\n" +
        "}\n" +
        "\n" +
        "float maskAlphaOval(vec2 uv, vec4 mask) {\n" +
        "    vec2 normalized = (uv - mask.xy) / vec2(mask.z, mask.w);\n" +
        "    float dist = dot(normalized, normalized);\n" +
        "    return (dist <= 1.0) ? 1.0 : 0.0;\n" +
        "}\n" +
        "\n" +
        "void main() {\n" +
        "    vec4 originalColor = texture2D(uTexture, vTexCoord);\n" +
        "\n" +
        "    float maskAlpha = 0.0;\n" +
        "\n" +
        "    for (int i = 0; i < MAX_MASKS; ++i) {\n" +
        "        if (i >= uMaskCount) break;\n" +
        "        vec4 mask = getMask(i);\n" +
        "        float alpha = uMaskShape == 0\n" +
        "            ? maskAlphaRectangle(vTexCoord, mask)\n" +
        "            : maskAlphaOval(vTexCoord, mask);\n" +
        "        maskAlpha = max(maskAlpha, alpha);\n" +
        "    }\n" +
        "\n" +
        "    if (maskAlpha <= 0.0) {\n" +
        "        gl_FragColor = originalColor;\n" +
        "        return;\n" +
        "    }\n" +
        "\n" +
        "    // Pixelate: quantize UV to block centers\n" +
        "    vec2 blockUV = floor(vTexCoord / uPixelSize) * uPixelSize + uPixelSize * 0.5;\n" +
        "    vec4 pixelatedColor = texture2D(uTexture, blockUV);\n" +
        "\n" +
        "    // Mix original with pixelated based on mask\n" +
        "    gl_FragColor = mix(originalColor, pixelatedColor, clamp(maskAlpha, 0.0, 1.0));\n" +
        "}"

/*
 * Draws each input frame through a fragment shader that replaces pixels inside up to four
 * detection boxes, as rectangles or ovals, with an opaque color. configure must compile the shader
 * before drawFrame renders anything. For each frame, drawFrame calls prepareMasks, which finds the
 * detection frame nearest in time, picks its boxes and writes them into maskBounds. drawFrame then
 * uploads those boxes as four vec4 uniforms and draws a full-screen quad. Masks carry over between
 * frames through savedMaskBounds and lastMaskCount, so a frame with no nearby detection frame
 * reuses the last masks, and release deletes the program.
 */
package app.gpu.mask

import android.content.Context
import android.graphics.Color
import android.opengl.GLES20
import androidx.media3.common.VideoFrameProcessingException
import androidx.media3.common.util.GlUtil
import androidx.media3.common.util.Size
import androidx.media3.effect.BaseGlShaderProgram
import gl.ShaderProgram
import logging.LogHolder
import video.processing.MaskShape
import video.processing.ProcessingMode
import video.processing.TrackFrame
import kotlin.math.abs
import kotlin.math.max

internal class GpuMaskedCoverRenderer(
    context: Context,
    private val frames: List<TrackFrame>,
    private val timestamps: LongArray,
    private val mode: ProcessingMode,
    selectedTrackIds: Set<Int>,
    private val maskShape: MaskShape,
    color: Int
) : BaseGlShaderProgram(false, 1) {

    /**
     * Null until configure compiles the shader and again after release; drawFrame draws nothing
     * while it is null.
     */
    private var program: ShaderProgram? = null

    /**
     * Held as its own set, so later changes to the caller's set do not change which tracks are
     * covered.
     */
    private val selectedTrackIds: Set<Int> = selectedTrackIds.toSet()

    /**
     * Red, green and blue of the ARGB int scaled to 0..1, with the alpha byte dropped because the
     * shader paints at alpha 1; for example 0xFF336699 gives (0.2, 0.4, 0.6).
     */
    private val coverColor = floatArrayOf(
        Color.red(color) / 255f,
        Color.green(color) / 255f,
        Color.blue(color) / 255f
    )

    /**
     * Full-screen quad in clip space with four components per vertex, ordered for
     * GL_TRIANGLE_STRIP.
     */
    private val quad = floatArrayOf(
        -1f, -1f, 0f, 1f,
         1f, -1f, 0f, 1f,
        -1f,  1f, 0f, 1f,
         1f,  1f, 0f, 1f
    )

    /**
     * Texture coordinates paired with quad: v = 0 sits at the bottom edge, which is why
     * prepareMasks mirrors y.
     */
    private val tex = floatArrayOf(
        0f, 0f,
        1f, 0f,
        0f, 1f,
        1f, 1f
    )

    // Largest distance to a detection frame that still counts as a match
    private val maxGapUs: Long =
        if (frames.size < 2) 50_000L
        else {
            // Gaps between consecutive sorted frames; duplicate timestamps give 0, which is raised
            // to 1 us.
            val deltas = frames.zipWithNext { a, b -> (b.timestampUs - a.timestampUs).coerceAtLeast(1) }
            // Takes the middle gap (the upper one for an even count) times 0.65, with a floor of
            // 50_000 us: frames every 200_000 us give 130_000, while frames every 33_333 us give
            // 21_666, which is raised to 50_000.
            max(50_000L, (deltas.sorted()[deltas.size / 2] * 0.65f).toLong())
        }

    /**
     * Survives across frames. It is reset when a matched frame has no masks, so only unmatched
     * frames keep the saved masks.
     */
    private var lastMaskCount: Int = 0

    /**
     * Slots past the current mask count hold zeros because prepareMasks clears the array first.
     */
    private val maskBounds = FloatArray(4 * 4)       // xCenter, yCenter, halfW, halfH normalized
    /**
     * Copy of maskBounds from the last frame that produced masks, restored when no detection frame
     * matches.
     */
    private val savedMaskBounds = FloatArray(4 * 4)
    /**
     * Scratch slot reused by setMaskUniform for each of the four uploads.
     */
    private val tmpMask = FloatArray(4)

    override fun release() {
        var released: VideoFrameProcessingException? = null
        try {
            // A delete failure is kept, not thrown yet, so super.release still runs.
            program?.delete()
        } catch (e: GlUtil.GlException) {
            released = VideoFrameProcessingException.from(e)
        } finally {
            // Cleared even when delete fails, so drawFrame skips drawing and a second release does
            // not delete again.
            program = null
        }
        try {
            super.release()
        } catch (e: VideoFrameProcessingException) {
            // When both steps fail, the delete error is thrown with the base-class error attached
            // as suppressed.
            if (released != null) {
                released.addSuppressed(e)
                throw released
            }
            throw e
        }
        released?.let { throw it }
    }

    override fun configure(inputWidth: Int, inputHeight: Int): Size {
        // Compiles only once; later calls reuse the existing program.
        if (program == null) {
            try {
                program = ShaderProgram(
                    VertexGlShader,
                    FragmentGlShader
                )
                LogHolder.debug(inputWidth, inputHeight)
            } catch (e: GlUtil.GlException) {
                LogHolder.error()
                throw VideoFrameProcessingException("Unable to compile cover shader", e)
            }
        }
        // Output keeps the input size because the effect only recolors pixels.
        return Size(inputWidth, inputHeight)
    }

    override fun drawFrame(inputTexId: Int, presentationTimeUs: Long) {
        val shaderProgram = program ?: return
        try {
            LogHolder.debug(presentationTimeUs, inputTexId)

            // The program is bound before any uniform or attribute is set on it.
            shaderProgram.use()

            shaderProgram.setSampler("uTexture", inputTexId, 0)
            shaderProgram.setUniform3fv("uCoverColor", coverColor)

            // Runs before the mask uniforms are set, since it fills maskBounds, which
            // setMaskUniform reads.
            val maskCount = prepareMasks(presentationTimeUs)
            shaderProgram.setUniform1i("uMaskCount", maskCount)
            shaderProgram.setUniform1i("uMaskShape", if (maskShape == MaskShape.OVAL) 1 else 0)

            // All four slots go up every frame; the shader stops at uMaskCount, so the zeroed
            // slots beyond it are ignored.
            setMaskUniform(shaderProgram, "uMaskBounds0", 0)
            setMaskUniform(shaderProgram, "uMaskBounds1", 4)
            setMaskUniform(shaderProgram, "uMaskBounds2", 8)
            setMaskUniform(shaderProgram, "uMaskBounds3", 12)

            shaderProgram.setVertexAttribute("aPosition", quad, 4)
            shaderProgram.setVertexAttribute("aTexCoord", tex, 2)
            shaderProgram.bindAttributesAndUniforms()

            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            GlUtil.checkGlError()
        } catch (e: GlUtil.GlException) {
            LogHolder.error()
            throw VideoFrameProcessingException.from(e)
        }
    }

    /**
     * Returns how many mask slots the shader should read for this timestamp and fills maskBounds
     * to match.
     */
    private fun prepareMasks(videoPtsUs: Long): Int {
        maskBounds.fill(0f)

        val frame = if (frames.isEmpty()) null
        else {
            // Nearest frame by time: for timestamps [0, 40_000, 80_000] and pts 55_000 the search
            // returns -3, so ins is 2, and index 1 wins (15_000 away against 25_000); ties go to
            // the earlier frame.
            val idx = timestamps.binarySearch(videoPtsUs).let { raw ->
                if (raw >= 0) raw else {
                    val ins = -raw - 1
                    when {
                        // A pts before the first frame or after the last maps to that end frame.
                        ins <= 0 -> 0
                        ins >= frames.size -> frames.lastIndex
                        else -> {
                            val lower = ins - 1
                            val upper = ins
                            val lows = frames[lower]
                            val highs = frames[upper]
                            if (abs(highs.timestampUs - videoPtsUs) < abs(lows.timestampUs - videoPtsUs)) upper else lower
                        }
                    }
                }
            }
            val cand = frames.getOrNull(idx)
            // A candidate farther away than maxGapUs counts as no match, which lets the saved
            // masks carry over below.
            if (cand != null && abs(cand.timestampUs - videoPtsUs) <= maxGapUs) cand else null
        }

        val detections = frame?.detections ?: emptyList()
        val chosen = when (mode) {
            ProcessingMode.SELECTIVE -> {
                // SELECTIVE with no ids covers nothing.
                if (selectedTrackIds.isEmpty()) emptyList()
                else detections.filter { it.trackId in selectedTrackIds }
            }
            ProcessingMode.ALL_FACES -> detections
        }

        // Only the first four chosen detections in list order are drawn; the literal 4 matches the
        // four shader slots.
        val maskCount = chosen.size.coerceAtMost(4)
        LogHolder.debug(videoPtsUs, maskCount)

        if (maskCount > 0) {
            for (i in 0 until maskCount) {
                val box = chosen[i].bounds
                val x = box.centerX()
                // Mirrored to match texture v, which grows upward: a box centered at 0.25 from the
                // top lands at v 0.75.
                val y = 1f - box.centerY()
                val halfW = box.width() / 2f
                val halfH = box.height() / 2f
                val base = i * 4
                maskBounds[base] = x
                maskBounds[base + 1] = y
                maskBounds[base + 2] = halfW
                maskBounds[base + 3] = halfH
            }
            // The whole array is saved, zeroed slots included, so restoring it reproduces these
            // uniforms exactly.
            System.arraycopy(maskBounds, 0, savedMaskBounds, 0, maskBounds.size)
            lastMaskCount = maskCount
            return maskCount
        }

        // A matched frame with no masks clears the saved masks
        if (frame != null) lastMaskCount = 0
        // No match for this frame: keep showing the last known masks
        if (lastMaskCount > 0) {
            // Reached only when no frame matched and masks were saved earlier, so gaps between
            // detection frames keep the previous masks on screen.
            System.arraycopy(savedMaskBounds, 0, maskBounds, 0, maskBounds.size)
            LogHolder.debug(lastMaskCount)
            return lastMaskCount
        }

        // Reached only when no masks are saved, so this is 0.
        return lastMaskCount
    }

    /**
     * Uploads slot offset/4 of maskBounds as one vec4 uniform (center x, center y, half width,
     * half height).
     */
    private fun setMaskUniform(shader: ShaderProgram, name: String, offset: Int) {
        tmpMask[0] = maskBounds[offset]
        tmpMask[1] = maskBounds[offset + 1]
        tmpMask[2] = maskBounds[offset + 2]
        tmpMask[3] = maskBounds[offset + 3]
        shader.setUniform4fv(name, tmpMask)
    }

    companion object {
        /**
         * The shader loop bound; the arrays and coerceAtMost in prepareMasks use a literal 4 that
         * has to stay equal to it.
         */
        private const val MAX_MASKS = 4

        /**
         * Passes clip-space positions and texture coordinates through unchanged.
         */
        private val VertexGlShader = """
            attribute vec4 aPosition;
            attribute vec2 aTexCoord;
            varying vec2 vTexCoord;
            void main() {
                gl_Position = aPosition;
                vTexCoord = aTexCoord;
            }
        """.trimIndent()

        /**
         * Each pixel tests the first uMaskCount masks, a rectangle by half extents on both axes or
         * an oval by the ellipse with those half axes, and keeps the maximum. That maximum is 0 or
         * 1, so any covered pixel becomes the opaque color and all others keep the input. The loop
         * has a constant bound with a break because GLSL ES 1.00 loops need a constant limit.
         */
        private val FragmentGlShader = """
            precision mediump float;

            const int MAX_MASKS = $MAX_MASKS;
            varying vec2 vTexCoord;

            uniform sampler2D uTexture;
            uniform vec3 uCoverColor;
            uniform int uMaskCount;
            uniform vec4 uMaskBounds0;
            uniform vec4 uMaskBounds1;
            uniform vec4 uMaskBounds2;
            uniform vec4 uMaskBounds3;
            uniform int uMaskShape;

            vec4 getMask(int index) {
                if (index == 0) return uMaskBounds0;
                if (index == 1) return uMaskBounds1;
                if (index == 2) return uMaskBounds2;
                return uMaskBounds3;
            }

            float maskAlphaRectangle(vec2 uv, vec4 mask) {
                vec2 delta = abs(uv - mask.xy);
                return (delta.x <= mask.z && delta.y <= mask.w) ? 1.0 : 0.0;
            }

            float maskAlphaOval(vec2 uv, vec4 mask) {
                vec2 normalized = (uv - mask.xy) / vec2(mask.z, mask.w);
                float dist = dot(normalized, normalized);
                return (dist <= 1.0) ? 1.0 : 0.0;
            }

            void main() {
                vec4 originalColor = texture2D(uTexture, vTexCoord);

                float maskAlpha = 0.0;

                for (int i = 0; i < MAX_MASKS; ++i) {
                    if (i >= uMaskCount) break;
                    vec4 mask = getMask(i);
                    float alpha = uMaskShape == 0
                        ? maskAlphaRectangle(vTexCoord, mask)
                        : maskAlphaOval(vTexCoord, mask);
                    maskAlpha = max(maskAlpha, alpha);
                }

                // Mix original with solid cover color based on mask
                gl_FragColor = mix(originalColor, vec4(uCoverColor, 1.0), maskAlpha);
            }
        """.trimIndent()
    }
}

/*
 * Draws each input frame through a fragment shader that blends a fixed gold color at
 * HIGHLIGHT_ALPHA into pixels inside up to four detection boxes, drawn as rectangles or ovals.
 * configure compiles the shader, and drawFrame draws nothing until it has. Each drawFrame runs
 * prepareMasks to choose the detection frame nearest in time, filter its detections by mode and
 * write their boxes into maskBounds. It then uploads four vec4 uniforms and draws a full-screen
 * quad. lastMaskCount and savedMaskBounds let frames with no nearby detection frame repeat the
 * previous masks.
 */
package app.gpu.mask

import android.content.Context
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

internal class GpuMaskedHighlightRenderer(
    context: Context,
    private val frames: List<TrackFrame>,
    private val timestamps: LongArray,
    private val mode: ProcessingMode,
    selectedTrackIds: Set<Int>,
    private val maskShape: MaskShape
) : BaseGlShaderProgram(false, 1) {

    /**
     * Set by configure, cleared by release; while it is null, drawFrame returns without drawing.
     */
    private var program: ShaderProgram? = null

    /**
     * Its own set, so the caller changing theirs later has no effect here.
     */
    private val selectedTrackIds: Set<Int> = selectedTrackIds.toSet()

    /**
     * Clip-space corners of a full-screen quad, four components each, in triangle-strip order.
     */
    private val vertices = floatArrayOf(
        -1f, -1f, 0f, 1f,
         1f, -1f, 0f, 1f,
        -1f,  1f, 0f, 1f,
         1f,  1f, 0f, 1f
    )

    /**
     * Paired with vertices; v = 0 is the bottom edge, which prepareMasks accounts for by mirroring
     * y.
     */
    private val texCoords = floatArrayOf(
        0f, 0f,
        1f, 0f,
        0f, 1f,
        1f, 1f
    )

    // Largest distance to a detection frame that still counts as a match
    private val maxGapUs: Long =
        if (frames.size < 2) 50_000L
        else {
            // Consecutive gaps between sorted frames, with duplicate timestamps counted as 1 us,
            // not 0.
            val deltas = frames.zipWithNext { a, b -> (b.timestampUs - a.timestampUs).coerceAtLeast(1) }
            // Middle gap (upper middle for an even count) times 0.65, floored at 50_000 us: frames
            // every 100_000 us give 65_000, and gaps of 10_000, 20_000 and 70_000 give 13_000,
            // raised to 50_000.
            max(50_000L, (deltas.sorted()[deltas.size / 2] * 0.65f).toLong())
        }

    /**
     * Kept between frames and reset to 0 when a matched frame has no masks, so unmatched frames
     * repeat the saved masks.
     */
    private var lastMaskCount: Int = 0

    /**
     * Center x, center y, half width and half height for each of four slots, zeroed at the start
     * of each prepareMasks call.
     */
    private val maskBounds = FloatArray(4 * 4)
    /**
     * Last non-empty maskBounds, copied back when a frame has no matching detection frame.
     */
    private val savedMaskBounds = FloatArray(4 * 4)
    /**
     * One reusable slot for the four setMaskUniform uploads.
     */
    private val tmpMask = FloatArray(4)

    override fun release() {
        var released: VideoFrameProcessingException? = null
        try {
            // An error here is held back until super.release has run.
            program?.delete()
        } catch (e: GlUtil.GlException) {
            released = VideoFrameProcessingException.from(e)
        } finally {
            // Nulled regardless of the outcome, so nothing later uses the deleted program.
            program = null
        }
        try {
            super.release()
        } catch (e: VideoFrameProcessingException) {
            // If both fail, the delete error wins and the base-class error rides along as
            // suppressed.
            if (released != null) {
                released.addSuppressed(e)
                throw released
            }
            throw e
        }
        released?.let { throw it }
    }

    override fun configure(inputWidth: Int, inputHeight: Int): Size {
        // The shader is compiled on the first call only.
        if (program == null) {
            try {
                program = ShaderProgram(
                    VertexGlShader,
                    FragmentGlShader
                )
                LogHolder.debug(inputWidth, inputHeight)
            } catch (e: GlUtil.GlException) {
                LogHolder.error()
                throw VideoFrameProcessingException("Unable to compile highlight shader", e)
            }
        }
        // The output frame has the same size as the input.
        return Size(inputWidth, inputHeight)
    }

    override fun drawFrame(inputTexId: Int, presentationTimeUs: Long) {
        val shaderProgram = program ?: return
        try {
            LogHolder.debug(presentationTimeUs, inputTexId)

            // Binding comes first; the uniform and attribute setters below apply to this program.
            shaderProgram.use()

            shaderProgram.setSampler("uTexture", inputTexId, 0)

            // Must run before the mask uniforms are uploaded, because it rewrites maskBounds.
            val maskCount = prepareMasks(presentationTimeUs)
            shaderProgram.setUniform1i("uMaskCount", maskCount)
            shaderProgram.setUniform1i("uMaskShape", if (maskShape == MaskShape.OVAL) 1 else 0)
            // With HIGHLIGHT_ALPHA at 0.35, a covered pixel keeps 65% of its color.
            shaderProgram.setUniform1f("uHighlightAlpha", HIGHLIGHT_ALPHA)

            // Every slot is uploaded each frame; the shader reads only the first uMaskCount of
            // them.
            setMaskUniform(shaderProgram, "uMaskBounds0", 0)
            setMaskUniform(shaderProgram, "uMaskBounds1", 4)
            setMaskUniform(shaderProgram, "uMaskBounds2", 8)
            setMaskUniform(shaderProgram, "uMaskBounds3", 12)

            shaderProgram.setVertexAttribute("aPosition", vertices, 4)
            shaderProgram.setVertexAttribute("aTexCoord", texCoords, 2)
            shaderProgram.bindAttributesAndUniforms()

            // Two triangles from four strip vertices cover the whole output.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
            GlUtil.checkGlError()
        } catch (e: GlUtil.GlException) {
            LogHolder.error()
            throw VideoFrameProcessingException.from(e)
        }
    }

    /**
     * Picks the nearest detection frame within maxGapUs, filters it by mode, fills maskBounds and
     * returns the slot count for the shader.
     */
    private fun prepareMasks(videoPtsUs: Long): Int {
        // Zeroed first so unused slots never hold boxes from an earlier frame.
        maskBounds.fill(0f)

        val frame = if (frames.isEmpty()) null
        else {
            // For timestamps [0, 40_000, 80_000] and pts 65_000, the search gives -3 and ins 2;
            // 80_000 is 15_000 away and 40_000 is 25_000 away, so index 2 is picked. Equal
            // distances pick the lower index.
            val idx = timestamps.binarySearch(videoPtsUs).let { raw ->
                if (raw >= 0) raw else {
                    val ins = -raw - 1
                    when {
                        // A pts outside the timestamp range clamps to the first or last frame.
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
            // Too far from any detection frame means no match, which is what allows the saved
            // masks to carry over.
            if (cand != null && abs(cand.timestampUs - videoPtsUs) <= maxGapUs) cand else null
        }

        val detections = frame?.detections ?: emptyList()
        val chosen = when (mode) {
            ProcessingMode.SELECTIVE -> {
                // SELECTIVE with no selected ids highlights nothing.
                if (selectedTrackIds.isEmpty()) emptyList()
                else detections.filter { it.trackId in selectedTrackIds }
            }
            ProcessingMode.ALL_FACES -> detections
        }

        // At most four detections, the first ones in list order, fit the shader's four slots.
        val maskCount = chosen.size.coerceAtMost(4)
        LogHolder.debug(videoPtsUs, maskCount)

        if (maskCount > 0) {
            for (i in 0 until maskCount) {
                val box = chosen[i].bounds
                val x = box.centerX()
                // Mirrored into texture space, where v grows upward: a center 0.1 from the top
                // becomes v 0.9.
                val y = 1f - box.centerY()
                val halfW = box.width() / 2f
                val halfH = box.height() / 2f
                val base = i * 4
                maskBounds[base] = x
                maskBounds[base + 1] = y
                maskBounds[base + 2] = halfW
                maskBounds[base + 3] = halfH
            }
            // Saved in full, including zero slots, so a later restore sends identical uniforms.
            System.arraycopy(maskBounds, 0, savedMaskBounds, 0, maskBounds.size)
            lastMaskCount = maskCount
            return maskCount
        }

        // No match for this frame: keep showing the last known masks
        if (frame == null && lastMaskCount > 0) {
            // Only unmatched frames reuse the saved masks; a matched frame with no chosen
            // detections falls through and clears them.
            System.arraycopy(savedMaskBounds, 0, maskBounds, 0, maskBounds.size)
            LogHolder.debug(lastMaskCount)
            return lastMaskCount
        }

        // A matched frame without chosen detections clears the saved masks.
        lastMaskCount = 0
        // Also reached when no frame matched and nothing was saved, where the count is already 0.
        return lastMaskCount
    }

    /**
     * Uploads the slot starting at offset as one vec4 uniform via the scratch array.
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
         * The shader loop limit; the literal 4 used in the arrays and in prepareMasks must match
         * it.
         */
        private const val MAX_MASKS = 4

        // Highlight alpha/transparency for semi-transparent overlay (0.0 = fully transparent, 1.0 = fully opaque)
        private const val HIGHLIGHT_ALPHA = 0.35f

        /**
         * Forwards positions and texture coordinates unchanged.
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
         * Tests each pixel against the first uMaskCount masks and keeps the maximum, which is 0 or
         * 1; uncovered pixels return the input unchanged. A covered pixel becomes original * 0.65
         * + gold * 0.35 with its own alpha kept, so black turns to about (0.35, 0.295, 0) and
         * white to about (1, 0.945, 0.65). The loop uses a constant bound and a break because GLSL
         * ES 1.00 needs a constant loop limit.
         */
        private val FragmentGlShader = """
            precision mediump float;

            const int MAX_MASKS = $MAX_MASKS;
            const vec3 HIGHLIGHT_COLOR = vec3(1.0, 215.0 / 255.0, 0.0);

            varying vec2 vTexCoord;

            uniform sampler2D uTexture;
            uniform int uMaskCount;
            uniform vec4 uMaskBounds0;
            uniform vec4 uMaskBounds1;
            uniform vec4 uMaskBounds2;
            uniform vec4 uMaskBounds3;
            uniform int uMaskShape;
            uniform float uHighlightAlpha;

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

                if (maskAlpha <= 0.0) {
                    gl_FragColor = originalColor;
                    return;
                }

                // Blend original color with yellow highlight at specified alpha
                float blendAlpha = maskAlpha * uHighlightAlpha;
                vec3 highlightedColor = mix(originalColor.rgb, HIGHLIGHT_COLOR, blendAlpha);
                gl_FragColor = vec4(highlightedColor, originalColor.a);
            }
        """.trimIndent()
    }
}

@file:Suppress("UNCHECKED_CAST")

package app.editor

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.lifecycle.o0
import com.daldelin.storage.preferences.models.EffectShape
import app.effects.ColoredRect
import app.effects.SelectiveBlurContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import logging.DebugLog
import app.render.BitmapEffectsSuspendLambda

/**
 * Applies the rect and brush effects of [params] to a copy of [bitmap], passes the result
 * through [callback] and publishes it to [state] while holding [job].
 *
 * Every effect pass runs on [Dispatchers.Default]; any exception only gets logged.
 */
class ShapeEffectJob(
    private val bitmap: Bitmap,
    private val params: FaceEffectParams,
    private val context: Context,
    private val shape: EffectShape,
    private val callback: (Bitmap) -> Bitmap,
    private val job: Mutex,
    private val state: MutableState<Bitmap?>,
) {
    suspend fun run() {
        try {
            // Step 1 — copy to a mutable ARGB_8888 bitmap and derive size and scale.
            val (img, sizeRatio, brushRatio) = copyAndComputeRatios()

            // Step 2 — bRects
            val afterFace = applyFaceBlur(img, sizeRatio, brushRatio)

            // Step 3 — pixelation
            val afterPx = applyPixelation(afterFace, sizeRatio, brushRatio)

            // Step 4 — cRects (optional)
            val afterColor = applyColoring(afterPx, sizeRatio, brushRatio)

            // Step 5 — brushes (optional)
            val afterBrushes = applyBrushes(afterColor, sizeRatio, brushRatio)

            // Hand off to caller + publish result.
            awaitCallbackAndCommit(afterBrushes)
        } catch (throwable: Exception) {
            // Catching Exception also catches CancellationException, so on any failure the state
            // keeps its previous value.
            DebugLog.log()
        }
    }

    private fun copyAndComputeRatios(): Triple<Bitmap, Pair<Int, Int>?, Pair<Float, Float>?> {
        // The copy keeps the effects off the caller's bitmap, which is later handed to the brush
        // pass untouched.
        val srcBmp = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // Width and height are packed into the high and low 32 bits.
        val sizeRatio = params.size?.let {
            val packed = it.a
            Pair((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
        }
        // Null when params.size is null, as is sizeRatio, so both reach the effect passes as null
        // together.
        val brushRatio = params.size?.let {
            val packed = it.a
            val w = (packed shr 32).toInt()
            val h = (packed and 0xFFFFFFFFL).toInt()
            // Bitmap-to-size scale, e.g. a 2160-wide bitmap with size width 1080 gives 2.0; a
            // width or height of zero or less falls back to 1f instead of dividing by it.
            val rx = if (w > 0) srcBmp.width.toFloat() / w else 1f
            val ry = if (h > 0) srcBmp.height.toFloat() / h else 1f
            Pair(rx, ry)
        }
        return Triple(srcBmp, sizeRatio, brushRatio)
    }

    /**
     * Applies `bRects` grouped by EffectShape, one pass per shape; eye rects are
     * applied last as plain rectangles.
     */
    private suspend fun applyFaceBlur(
        input: Bitmap,
        sizeRatio: Pair<Int, Int>?,
        brushRatio: Pair<Float, Float>?,
    ): Bitmap {
        // With no rects the input is returned as is and no dispatcher switch happens.
        if (params.bRects.isEmpty()) return input

        // Eye rects are held back so they run after every other shape, drawn as plain RECTANGLE.
        val (eyeRects, others) = (params.bRects as List<ColoredRect>).partition {
            it.effectShape == EffectShape.EYES_RECTANGLE
        }
        // groupBy keeps the order in which shapes first appear, so passes run in that order.
        val grouped = others.groupBy { it.effectShape }
        var current = input
        for ((blurShape, items) in grouped) {
            val rects = items.map { it.rect }
            // Each pass takes the previous pass's output, so effects stack rather than replace
            // each other.
            current = withContext(
                Dispatchers.Default,
                SelectiveBlurContinuation(
                    rects,
                    current,
                    params.intensity,
                    blurShape,
                    sizeRatio,
                    brushRatio,
                    null,
                ) as suspend CoroutineScope.() -> Bitmap,
            )
        }
        if (eyeRects.isNotEmpty()) {
            val rects = eyeRects.map { it.rect }
            current = withContext(
                Dispatchers.Default,
                SelectiveBlurContinuation(
                    rects,
                    current,
                    params.intensity,
                    EffectShape.RECTANGLE,
                    sizeRatio,
                    brushRatio,
                    null,
                ) as suspend CoroutineScope.() -> Bitmap,
            )
        }
        return current
    }

    /**
     * Applies pixelation to `pRects` grouped by EffectShape, one pass per shape; eye
     * rects are pixelated last as plain rectangles.
     */
    private suspend fun applyPixelation(
        input: Bitmap,
        sizeRatio: Pair<Int, Int>?,
        brushRatio: Pair<Float, Float>?,
    ): Bitmap {
        if (params.pRects.isEmpty()) return input

        val (eyeRects, others) = (params.pRects as List<ColoredRect>).partition {
            it.effectShape == EffectShape.EYES_RECTANGLE
        }
        val grouped = others.groupBy { it.effectShape }
        var current = input
        for ((pixShape, items) in grouped) {
            val rects = items.map { it.rect }
            current = withContext(
                Dispatchers.Default,
                o0(
                    rects,
                    current,
                    sizeRatio,
                    brushRatio,
                    pixShape,
                    params.px,
                    null,
                ) as suspend CoroutineScope.() -> Bitmap,
            )
        }
        if (eyeRects.isNotEmpty()) {
            val rects = eyeRects.map { it.rect }
            current = withContext(
                Dispatchers.Default,
                o0(
                    rects,
                    current,
                    sizeRatio,
                    brushRatio,
                    EffectShape.RECTANGLE,
                    params.px,
                    null,
                ) as suspend CoroutineScope.() -> Bitmap,
            )
        }
        return current
    }

    /**
     * Applies all `cRects` in a single pass with the job's [shape].
     */
    private suspend fun applyColoring(
        input: Bitmap,
        sizeRatio: Pair<Int, Int>?,
        brushRatio: Pair<Float, Float>?,
    ): Bitmap {
        if (params.cRects.isEmpty()) return input

        // Every colour rect uses the job's shape; per-rect shapes are not read here.
        val rects = (params.cRects as List<ColoredRect>).map { it.rect }
        return withContext(
            Dispatchers.Default,
            SelectiveBlurContinuation(
                rects,
                input,
                params.intensity,
                shape,
                sizeRatio,
                brushRatio,
                null,
            ) as suspend CoroutineScope.() -> Bitmap,
        )
    }

    /**
     * Applies the brushes (optional), also handing over the original bitmap.
     */
    private suspend fun applyBrushes(
        input: Bitmap,
        sizeRatio: Pair<Int, Int>?,
        brushRatio: Pair<Float, Float>?,
    ): Bitmap {
        if (params.brushes.isEmpty()) return input

        return withContext(
            Dispatchers.Default,
            BitmapEffectsSuspendLambda(
                params.brushes,
                input,
                brushRatio,
                sizeRatio,
                bitmap,
                1,
            ) as suspend CoroutineScope.() -> Bitmap,
        )
    }

    /**
     * Passes the result through the callback, then publishes it to state while
     * holding the lock.
     */
    private suspend fun awaitCallbackAndCommit(input: Bitmap) {
        // The callback runs before the lock is taken; only the state write is serialized by the
        // mutex.
        val result = callback.invoke(input)
        job.lock()
        try {
            state.value = result
        } finally {
            // The finally block releases the lock even if the state write throws.
            job.unlock()
        }
    }
}

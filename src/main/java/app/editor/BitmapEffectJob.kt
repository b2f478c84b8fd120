/*
 * Copies a source bitmap, optionally applies a background effect to the whole frame, then scales a
 * segmented foreground to the source size, optionally transforms it, and draws it on top. The
 * packed request.baseSize defines a coordinate space, and its ratios to the source size are passed
 * to the effect renderers. Effect rendering runs on Dispatchers.Default through withContext. The
 * finished bitmap is published to outputHolder while stateHolder is locked, and any Exception is
 * caught and logged.
 */
package app.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import androidx.lifecycle.o0
import app.app.core.ColorUtil
import app.app.log.LogHolder
import app.effects.BlurEffect
import app.effects.BlurEffect2
import app.effects.CoverEffect
import app.effects.CoverEffect2
import app.effects.NoneEffect
import app.effects.NoneEffectParams
import app.effects.PixelateEffect
import app.effects.PixelateFilter
import app.effects.RemoveEffect
import app.effects.SelectiveBlurContinuation
import app.app.bitmap.MutableBitmapState
import app.app.processing.ProcessingJob
import app.render.BitmapEffectsSuspendLambda
import com.daldelin.storage.preferences.models.EffectShape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Job that performs the heavy bitmap compositing and effect application.
 * Updates the holder when the result is ready.
 */
class BitmapEffectJob(
    private val sourceBitmap: Bitmap,
    private val request: Stage1Params,
    private val context: Context,
    private val stateHolder: ProcessingJob,
    private val outputHolder: MutableBitmapState
) {
    /**
     * Suspends while effects render, and returns without writing outputHolder when the copy fails
     * or an Exception is caught.
     */
    suspend fun run() {
        try {
            val originalW = sourceBitmap.width
            val originalH = sourceBitmap.height
            val baseSizePx = request.baseSize

            // --- Calculate Coordinate Space ---
            val baseRatio = baseSizePx?.let { 
                // packed holds the width in its upper 32 bits and the height in its lower 32, and
                // baseRatio is that pair, or null without baseSize.
                val w = (it.packed shr 32).toInt()
                val h = (it.packed and 0xFFFFFFFFL).toInt()
                Pair(w, h) 
            }
            
            val rawRatio = baseSizePx?.let { 
                val w = (it.packed shr 32).toInt()
                // Gives source pixels per coordinate unit on each axis, falling back to 1 for a
                // non-positive dimension; for example, a 2160-wide source with width 1080 gives
                // 2.0.
                val rw = if (w > 0) originalW.toFloat() / w else 1f
                val h = (it.packed and 0xFFFFFFFFL).toInt()
                val rh = if (h > 0) originalH.toFloat() / h else 1f
                Pair(rw, rh) 
            }

            // Define "Virtual Canvas" size (Coordinate Space)
            val virtualW = baseSizePx?.let { (it.packed shr 32).toInt() } ?: originalW
            val virtualH = baseSizePx?.let { (it.packed and 0xFFFFFFFFL).toInt() } ?: originalH
            val canvasRect = listOf(Rect(0, 0, virtualW, virtualH))

            // 1. Create Background Canvas (Target Resolution)
            val canvasBitmap = try {
                // A mutable copy is needed because effects and the foreground draw work on it; if
                // the copy fails, run returns without logging or publishing.
                sourceBitmap.copy(Bitmap.Config.ARGB_8888, true)
            } catch (e: Exception) {
                // Give up if the copy fails
                null
            } ?: return

            // 2. Apply Effect (Stage 1)
            val currentCanvas = if (request.bgEffect != null && request.bgEffect !is NoneEffect) {
                // Each branch yields the background bitmap, and effect types not matched below
                // fall through to the unmodified copy.
                val effect = request.bgEffect
                // Render effect using Virtual Canvas logic
                when (effect) {
                    is BlurEffect -> {
                        withContext(
                            Dispatchers.Default,
                            SelectiveBlurContinuation(canvasRect, canvasBitmap, effect.intensity, EffectShape.RECTANGLE, baseRatio, rawRatio, null) as suspend CoroutineScope.() -> Bitmap
                        )
                    }
                    is PixelateEffect -> {
                        // Block size is intensity*200, truncated, with a floor of 10: 0.3 gives
                        // 60, while 0.02 gives 4, which is raised to 10.
                        val blockSize = (effect.intensity * 200).toInt().coerceAtLeast(10)
                        withContext(
                            Dispatchers.Default,
                            o0(canvasRect, canvasBitmap, baseRatio, rawRatio, EffectShape.RECTANGLE, blockSize, null) as suspend CoroutineScope.() -> Bitmap
                        )
                    }
                    is CoverEffect -> {
                        // The colour is converted to a single ARGB int and passed as a one-element
                        // list.
                        val argb = ColorUtil.toArgb(effect.color)
                        val overlay = listOf(argb)
                        withContext(
                            Dispatchers.Default,
                            BitmapEffectsSuspendLambda(canvasRect, canvasBitmap, rawRatio, EffectShape.RECTANGLE, overlay, 2) as suspend CoroutineScope.() -> Bitmap
                        )
                    }
                    is RemoveEffect -> {
                        // Erasing with 0 makes every pixel fully transparent, and the same bitmap
                        // is kept as the background.
                        canvasBitmap.eraseColor(0) 
                        canvasBitmap
                    }
                    else -> canvasBitmap
                }
            } else {
                canvasBitmap
            }

            // 3. Draw Object (Stage 2)
             val segBitmap = request.segFg
             val objEffect = request.pEffect
             
             // This stage is skipped when there is no foreground or it is recycled, which leaves
             // the background as the result.
             if (segBitmap != null && !segBitmap.isRecycled) {
                 // Scale the object to the source size before drawing it on currentCanvas
                 val scaledSeg = Bitmap.createScaledBitmap(segBitmap, originalW, originalH, true)
                 
                 // A null or NoneEffectParams effect draws the scaled foreground unchanged.
                 val renderedObj = if (objEffect is NoneEffectParams || objEffect == null) {
                     scaledSeg
                 } else {
                      when (objEffect) {
                           is BlurEffect2 -> {
                                withContext(
                                    Dispatchers.Default,
                                    SelectiveBlurContinuation(canvasRect, scaledSeg, objEffect.intensity, EffectShape.RECTANGLE, baseRatio, rawRatio, null) as suspend CoroutineScope.() -> Bitmap
                                )
                           }
                           is PixelateFilter -> {
                               val bs = (objEffect.intensity * 200).toInt().coerceAtLeast(10)
                                withContext(
                                    Dispatchers.Default,
                                    o0(canvasRect, scaledSeg, baseRatio, rawRatio, EffectShape.RECTANGLE, bs, null) as suspend CoroutineScope.() -> Bitmap
                                )
                           }
                           is CoverEffect2 -> {
                               // SRC_IN keeps the foreground's alpha but replaces its colour, so
                               // the tint fills only the object's shape.
                               val paint = Paint().apply { 
                                   colorFilter = PorterDuffColorFilter(
                                       ColorUtil.toArgb(objEffect.color), 
                                       PorterDuff.Mode.SRC_IN
                                   ) 
                               }
                               // The tint is drawn into a new bitmap of source size, so this
                               // branch returns an object distinct from scaledSeg.
                               val tinted = Bitmap.createBitmap(originalW, originalH, Bitmap.Config.ARGB_8888)
                               Canvas(tinted).drawBitmap(scaledSeg, 0f, 0f, paint)
                               if (scaledSeg !== segBitmap) scaledSeg.recycle()
                               tinted
                           }
                           else -> scaledSeg
                       }
                 }

                 // The foreground is drawn at the origin with no paint, and because it was scaled
                 // to the source size it lines up with the copied background.
                 Canvas(currentCanvas).drawBitmap(renderedObj, 0f, 0f, null)
                 // Each bitmap is recycled only when it is a different object from the one it was
                 // made from.
                 if(renderedObj != scaledSeg) renderedObj.recycle()
                 if(scaledSeg != segBitmap) scaledSeg.recycle()
             }

             // Update Result
             stateHolder.lock()
             try {
                // unlock runs in finally, so stateHolder is released even if the assignment
                // throws.
                outputHolder.value = currentCanvas
             } finally {
                stateHolder.unlock(null)
             }
             
        } catch (e: Exception) {
            // Exceptions from effects, drawing or publishing end here and are only logged.
            LogHolder.logger.log()
        }
    }
}

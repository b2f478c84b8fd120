package app.effects

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import logging.Logger

/**
 * Blur and tint effects applied to a bitmap.
 */
internal class BitmapBlurTintEffect(private val bitmap: Bitmap, private val strength: Float, private val color: Int = 0) {
    /**
     * Returns a blurred version of the bitmap with the given strength, or the original
     * bitmap when the strength is negligible, the bitmap is unusable or blurring fails.
     */
    suspend fun blur(): Bitmap {
        // A strength below 0.01 counts as no blur, so the original bitmap is returned without any
        // work.
        if (strength < 0.01f) { Logger.info(); return bitmap }
        if (!BitmapEffects.isBitmapUsable(bitmap, "blur")) return bitmap
        return try { Logger.info(); BitmapEffects.blurRenderEffect(bitmap, strength) ?: bitmap }
        catch (e: Exception) { Logger.error(); bitmap }
    }

    /**
     * Returns a copy of the bitmap covered with the color, using the strength as alpha.
     */
    fun tint(): Bitmap {
        // If the copy fails, the original bitmap is returned without any tint.
        val mutable = BitmapEffects.copyBitmap(bitmap) ?: return bitmap
        val canvas = Canvas(mutable)
        val paint = Paint().apply {
            this.color = this@BitmapBlurTintEffect.color
            // Alpha is set after the colour because setting the colour replaces the alpha. For
            // example, a strength of 0.5 gives 127, and strengths outside 0 to 1 are clamped.
            alpha = (strength * 255).toInt().coerceIn(0, 255)
        }
        canvas.drawRect(0f, 0f, mutable.width.toFloat(), mutable.height.toFloat(), paint)
        return mutable
    }
}

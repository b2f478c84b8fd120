package app.batch

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import com.daldelin.storage.preferences.models.EffectShape
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

// The batch renderer's pixel work: each face box (in the detection image's coordinates, mapped to
// the bitmap by previewToBitmapScale) is blurred, pixelated or covered inside its shape.

/** Each region blurred; [radius] 0.05..1 is the strength relative to the region's size. */
fun applySelectiveBlur(
    regions: List<Rect>,
    bitmap: Bitmap,
    radius: Float,
    targetShape: EffectShape,
    targetPreviewSize: Pair<Int, Int>?,
    previewToBitmapScale: Pair<Float, Float>?,
): Bitmap = eachRegion(regions, bitmap, targetShape, previewToBitmapScale) { region ->
    // Down- and up-scaling with filtering twice gives a soft blur whose size follows the strength.
    val factor = max(2f, radius * 24f)
    var out = region
    repeat(2) {
        val small = Bitmap.createScaledBitmap(out, max(1, (out.width / factor).roundToInt()), max(1, (out.height / factor).roundToInt()), true)
        out = Bitmap.createScaledBitmap(small, region.width, region.height, true)
    }
    out
}

/** Each region pixelated in blocks of [blockSize] bitmap pixels. */
fun applyPixelate(
    originalRects: List<Rect>,
    bmp: Bitmap,
    cameraSize: Pair<Int, Int>?,
    scale: Pair<Float, Float>?,
    targetShape: EffectShape,
    blockSize: Int,
): Bitmap = eachRegion(originalRects, bmp, targetShape, scale) { region ->
    val small = Bitmap.createScaledBitmap(region, max(1, region.width / blockSize), max(1, region.height / blockSize), false)
    Bitmap.createScaledBitmap(small, region.width, region.height, false)
}

/** Each region covered with its colour from [colors] (parallel to [originalRects]). */
fun applyCover(
    originalRects: List<Rect>,
    bmp: Bitmap,
    previewToBitmapScale: Pair<Float, Float>?,
    shape: EffectShape,
    colors: List<Int>,
): Bitmap {
    val canvas = Canvas(bmp)
    originalRects.forEachIndexed { i, r ->
        val rect = toBitmapRect(r, previewToBitmapScale, bmp, shape) ?: return@forEachIndexed
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colors.getOrElse(i) { colors.lastOrNull() ?: 0xFF000000.toInt() } }
        drawShape(canvas, RectF(rect), shape, paint)
    }
    return bmp
}

private fun eachRegion(
    rects: List<Rect>,
    bitmap: Bitmap,
    shape: EffectShape,
    scale: Pair<Float, Float>?,
    effect: (Bitmap) -> Bitmap,
): Bitmap {
    val canvas = Canvas(bitmap)
    for (r in rects) {
        val rect = toBitmapRect(r, scale, bitmap, shape) ?: continue
        val region = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
        val done = effect(region)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(done, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(android.graphics.Matrix().apply { setTranslate(rect.left.toFloat(), rect.top.toFloat()) })
            }
        }
        drawShape(canvas, RectF(rect), shape, paint)
    }
    return bitmap
}

private fun drawShape(canvas: Canvas, rect: RectF, shape: EffectShape, paint: Paint) {
    when (shape) {
        EffectShape.OVAL, EffectShape.CIRCLE -> canvas.drawOval(rect, paint)
        else -> canvas.drawRect(rect, paint)
    }
}

/** The region in bitmap pixels, made square for CIRCLE and cut to the eye band for EYES_RECTANGLE. */
private fun toBitmapRect(r: Rect, scale: Pair<Float, Float>?, bitmap: Bitmap, shape: EffectShape): Rect? {
    val sx = scale?.first ?: 1f
    val sy = scale?.second ?: 1f
    var left = r.left * sx
    var top = r.top * sy
    var right = r.right * sx
    var bottom = r.bottom * sy
    when (shape) {
        EffectShape.CIRCLE -> {
            val cx = (left + right) / 2f
            val cy = (top + bottom) / 2f
            val half = max(right - left, bottom - top) / 2f
            left = cx - half; right = cx + half; top = cy - half; bottom = cy + half
        }
        EffectShape.EYES_RECTANGLE -> {
            val h = bottom - top
            top += h * 0.22f
            bottom = top + h * 0.26f
        }
        else -> Unit
    }
    val out = Rect(left.toInt(), top.toInt(), ceil(right).toInt(), ceil(bottom).toInt())
    return if (out.intersect(0, 0, bitmap.width, bitmap.height) && out.width() > 0 && out.height() > 0) out else null
}

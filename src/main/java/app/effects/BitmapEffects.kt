package app.effects

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import app.brush.BrushStroke
import com.daldelin.storage.preferences.models.EffectShape
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Pixel work shared by the photo, batch and video renderers: copies, blur, pixelation, shape masks. */
object BitmapEffects {

    /** A bitmap that exists, is not recycled and has pixels. */
    @JvmStatic
    fun isBitmapUsable(bitmap: Bitmap?, tag: String): Boolean =
        bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0

    @JvmStatic
    fun canApply(bitmap: Bitmap?, tag: String): Boolean = isBitmapUsable(bitmap, tag)

    /** A mutable ARGB_8888 copy, or null when the copy fails. */
    @JvmStatic
    fun copyBitmap(bitmap: Bitmap): Bitmap? =
        try { bitmap.copy(Bitmap.Config.ARGB_8888, true) } catch (e: Throwable) { null }

    @JvmStatic
    fun mutableCopy(bitmap: Bitmap): Bitmap? = copyBitmap(bitmap)

    /** A blurred copy: three box-blur passes (close to a gaussian) of the given radius. */
    @JvmStatic
    fun stackBlur(bitmap: Bitmap, radius: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val r = radius.coerceIn(1, 254)
        val tmp = IntArray(w * h)
        repeat(3) {
            boxBlur(pixels, tmp, w, h, r, true)
            boxBlur(tmp, pixels, w, h, r, false)
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    private fun boxBlur(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        for (line in 0 until lines) {
            var a = 0; var red = 0; var g = 0; var b = 0
            fun at(i: Int): Int {
                val c = i.coerceIn(0, len - 1)
                return if (horizontal) src[line * w + c] else src[c * w + line]
            }
            for (i in -r..r) {
                val p = at(i)
                a += p ushr 24; red += (p shr 16) and 255; g += (p shr 8) and 255; b += p and 255
            }
            val n = 2 * r + 1
            for (i in 0 until len) {
                val idx = if (horizontal) line * w + i else i * w + line
                dst[idx] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
                val pOut = at(i - r)
                val pIn = at(i + r + 1)
                a += (pIn ushr 24) - (pOut ushr 24)
                red += ((pIn shr 16) and 255) - ((pOut shr 16) and 255)
                g += ((pIn shr 8) and 255) - ((pOut shr 8) and 255)
                b += (pIn and 255) - (pOut and 255)
            }
        }
    }

    /** The region [rect] of [bitmap], pixelated in blocks of [blockSize] pixels, as a bitmap of the rect's size. */
    @JvmStatic
    fun pixelate(bitmap: Bitmap, rect: Rect, blockSize: Int): Bitmap {
        val region = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
        val block = max(1, blockSize)
        val w = region.width
        val h = region.height
        val pixels = IntArray(w * h)
        region.getPixels(pixels, 0, w, 0, 0, w, h)
        var y = 0
        while (y < h) {
            var x = 0
            val bh = min(block, h - y)
            while (x < w) {
                val bw = min(block, w - x)
                var a = 0L; var r = 0L; var g = 0L; var b = 0L
                for (yy in y until y + bh) for (xx in x until x + bw) {
                    val p = pixels[yy * w + xx]
                    a += p ushr 24; r += (p shr 16) and 255; g += (p shr 8) and 255; b += p and 255
                }
                val n = (bw * bh).toLong()
                val c = ((a / n).toInt() shl 24) or ((r / n).toInt() shl 16) or ((g / n).toInt() shl 8) or (b / n).toInt()
                for (yy in y until y + bh) for (xx in x until x + bw) pixels[yy * w + xx] = c
                x += block
            }
            y += block
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        if (region !== bitmap) region.recycle()
        return out
    }

    @JvmStatic
    fun pixelateRegion(bitmap: Bitmap, rect: Rect, blockSize: Int): Bitmap = pixelate(bitmap, rect, blockSize)

    /** Draws [rect] in [shape]: rectangles (eye bars too), ovals, or a circle centred in the rect. */
    @JvmStatic
    fun drawShape(canvas: Canvas, rect: Rect, paint: Paint, shape: EffectShape) {
        drawShape(canvas, RectF(rect), paint, shape)
    }

    @JvmStatic
    fun drawShape(canvas: Canvas, rect: RectF, paint: Paint, shape: EffectShape) {
        when (shape) {
            EffectShape.OVAL -> canvas.drawOval(rect, paint)
            EffectShape.CIRCLE -> canvas.drawCircle(rect.centerX(), rect.centerY(), min(rect.width(), rect.height()) / 2f, paint)
            EffectShape.RECTANGLE, EffectShape.EYES_RECTANGLE -> canvas.drawRect(rect, paint)
        }
    }

    /** A copy of [bitmap] keeping only the pixels inside [shape] drawn over the whole bitmap. */
    @JvmStatic
    fun applyShapeMask(bitmap: Bitmap, shape: EffectShape): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        drawShape(canvas, RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), paint, shape)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return out
    }

    /** The stroke's points as a path (a dot for a single point). */
    @JvmStatic
    fun strokePath(stroke: BrushStroke, offsetX: Float = 0f, offsetY: Float = 0f): Path {
        val path = Path()
        stroke.points.forEachIndexed { i, p ->
            if (i == 0) path.moveTo(p.x - offsetX, p.y - offsetY) else path.lineTo(p.x - offsetX, p.y - offsetY)
        }
        if (stroke.points.size == 1) path.lineTo(stroke.points[0].x - offsetX + 0.1f, stroke.points[0].y - offsetY)
        return path
    }

    /** Bounds of the stroke's points, or null when it has none. */
    @JvmStatic
    fun pathBounds(stroke: BrushStroke): RectF? {
        if (stroke.points.isEmpty()) return null
        val r = RectF(stroke.points[0].x, stroke.points[0].y, stroke.points[0].x, stroke.points[0].y)
        for (p in stroke.points) r.union(p.x, p.y)
        return r
    }

    /** [bounds] grown by [padding], rounded out and clipped to a width x height bitmap; null when empty. */
    @JvmStatic
    fun toBoundedRect(bounds: RectF, padding: Int, width: Int, height: Int): Rect? {
        val rect = Rect(
            max(0, (bounds.left - padding).toInt()), max(0, (bounds.top - padding).toInt()),
            min(width, (bounds.right + padding).roundToInt() + 1), min(height, (bounds.bottom + padding).roundToInt() + 1)
        )
        return if (rect.width() > 0 && rect.height() > 0) rect else null
    }

    /** A copy of [region] keeping only the pixels under the stroke (drawn round, stroke.width wide). */
    @JvmStatic
    fun applyPathMask(region: Bitmap, stroke: BrushStroke, offsetX: Int, offsetY: Int): Bitmap {
        val out = Bitmap.createBitmap(region.width, region.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; strokeJoin = Paint.Join.ROUND
            strokeWidth = stroke.width
        }
        canvas.drawPath(strokePath(stroke, offsetX.toFloat(), offsetY.toFloat()), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        paint.style = Paint.Style.FILL
        canvas.drawBitmap(region, 0f, 0f, paint)
        return out
    }

    /** [rect] scaled by the factors and clipped to a width x height bitmap. */
    @JvmStatic
    fun scaleRect(rect: Rect, scaleX: Float, scaleY: Float, width: Int, height: Int): Rect = Rect(
        (rect.left * scaleX).toInt().coerceIn(0, width), (rect.top * scaleY).toInt().coerceIn(0, height),
        (rect.right * scaleX).toInt().coerceIn(0, width), (rect.bottom * scaleY).toInt().coerceIn(0, height)
    )

    /**
     * Blurs [rects] (screen coordinates, scaled to the bitmap by [ratio]) inside [shape]; [strength]
     * 0.05..1 as the editor's blur. [size] is the screen size the rects were taken on.
     */
    @JvmStatic
    fun selectiveBlur(bitmap: Bitmap, rects: List<*>, strength: Float, shape: EffectShape, size: Pair<*, *>?, ratio: Pair<*, *>?): Bitmap {
        val sx = (ratio?.first as? Number)?.toFloat() ?: 1f
        val sy = (ratio?.second as? Number)?.toFloat() ?: 1f
        val scaled = rects.filterIsInstance<Rect>().map { scaleRect(it, sx, sy, bitmap.width, bitmap.height) }
        return applyBlurEffect(scaled, bitmap, strength.coerceIn(0.05f, 1f), shape)
    }

    /** The image at [uri], decoded as BitmapUtils.loadBitmap does; null without a context or uri. */
    suspend fun decodeUri(context: android.content.Context?, uri: android.net.Uri?, quality: Int, fullSize: Boolean): Bitmap? =
        if (context == null || uri == null) null
        else kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { BitmapUtils.loadBitmap(context, uri, quality, fullSize) }

    /** The whole bitmap blurred; strength 0..1 sets the radius (up to 1/12 of the shorter side). */
    @JvmStatic
    suspend fun blurRenderEffect(bitmap: Bitmap?, strength: Float): Bitmap? {
        if (bitmap == null || !isBitmapUsable(bitmap, "blur")) return bitmap
        val radius = (strength.coerceIn(0.05f, 1f) * min(bitmap.width, bitmap.height) / 12f).roundToInt().coerceAtLeast(2)
        return stackBlur(bitmap, radius)
    }
}

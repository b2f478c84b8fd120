/*
 * Holds the editor's pixel steps: blurring, pixelating and tinting whole bitmaps, masking and
 * compositing the layers, filling or blurring rectangles, drawing brush strokes and text labels,
 * and saving or decoding images. Most steps draw on a fresh ARGB_8888 copy made by
 * BitmapEffects.copyBitmap and hand back the source itself when that copy fails. The region steps
 * share clip, which trims each rect to the bitmap, and drawMasked, which cuts the edited piece to
 * the chosen shape. BitmapUtils.loadBitmap reads an image's bounds first and then decodes it at a
 * power-of-two sample size.
 */
package app.effects

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.graphics.toArgb
import app.brush.BrushStroke
import app.labels.FontWeight
import app.labels.TextLabel
import app.tools.EditingTool
import com.daldelin.storage.preferences.models.EffectShape
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

// The editor's pixel steps (EditorViewModel.applyEffects): each takes a bitmap and returns the edited copy.

/** The whole bitmap blurred at [strength] (0..1); null when it cannot be. */
fun blurBitmap(strength: Float, bitmap: Bitmap): Bitmap? {
    // Returns null for an unusable bitmap, and the applyTo callers fall back to their input with
    // ?:.
    if (!BitmapEffects.isBitmapUsable(bitmap, "blur")) return null
    // The radius grows with the shorter side; for 1200x800 at strength 0.5 it is 0.5*800/12 =
    // 33.3, so 33. A 100x100 bitmap at strength 0.05 gives 0.4, which coerceAtLeast raises to 2.
    val radius = (strength.coerceIn(0.05f, 1f) * min(bitmap.width, bitmap.height) / 12f).roundToInt().coerceAtLeast(2)
    return BitmapEffects.stackBlur(bitmap, radius)
}

/** The whole bitmap pixelated; strength 0..1 sets blocks of up to 1/10 of the shorter side. */
fun pixelateBitmap(strength: Float, bitmap: Bitmap): Bitmap {
    // For 1000x600 at strength 1 the blocks are 600/10 = 60 px; strength values below 0.05 are
    // raised to 0.05 first.
    val block = (strength.coerceIn(0.05f, 1f) * min(bitmap.width, bitmap.height) / 10f).roundToInt().coerceAtLeast(2)
    return BitmapEffects.pixelate(bitmap, Rect(0, 0, bitmap.width, bitmap.height), block)
}

/** [bitmap] with [argb] painted over it at [opacity], kept to the bitmap's own alpha. */
fun coverBitmap(bitmap: Bitmap, argb: Int, opacity: Float): Bitmap {
    val out = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    val paint = Paint().apply {
        color = argb
        // Setting alpha replaces the alpha of argb, so opacity 0.5 paints at 128. SRC_ATOP paints
        // only where out already has alpha, so transparent pixels stay transparent.
        alpha = (opacity.coerceIn(0f, 1f) * 255).roundToInt()
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }
    Canvas(out).drawRect(0f, 0f, out.width.toFloat(), out.height.toFloat(), paint)
    return out
}

/** [bitmap] kept only where [mask] has alpha. */
fun applyMask(bitmap: Bitmap, mask: Bitmap): Bitmap {
    val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(out)
    // The mask is stretched to the output size; SRC_IN then keeps bitmap pixels weighted by the
    // mask's alpha, and the bitmap itself is drawn unscaled.
    canvas.drawBitmap(mask, null, Rect(0, 0, out.width, out.height), null)
    val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
    canvas.drawBitmap(bitmap, 0f, 0f, paint)
    return out
}

/** [subject] drawn over [background], scaled to the background's size. */
fun compositeBitmaps(background: Bitmap, subject: Bitmap): Bitmap {
    val out = background.copy(Bitmap.Config.ARGB_8888, true)
    // The subject is stretched with filtering to the background's size, so differently sized
    // layers still line up.
    Canvas(out).drawBitmap(subject, null, Rect(0, 0, out.width, out.height), Paint(Paint.FILTER_BITMAP_FLAG))
    return out
}

private fun fillRegions(rects: List<Rect>, source: Bitmap, shape: EffectShape, colors: List<Int>, keepAlpha: Boolean): Bitmap {
    // A failed copy returns the unchanged source rather than null.
    val out = BitmapEffects.copyBitmap(source) ?: return source
    val canvas = Canvas(out)
    rects.forEachIndexed { i, rect ->
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Colours match rects by index; a rect with no colour gets black.
            color = colors.getOrElse(i) { android.graphics.Color.BLACK }
            // A cover forces full alpha, while a highlight keeps the alpha carried in the colour.
            if (!keepAlpha) alpha = 255
        }
        BitmapEffects.drawShape(canvas, rect, paint, shape)
    }
    return out
}

/** Translucent colour over each region (colours carry their alpha). */
fun applyHighlightEffect(rects: List<Rect>, source: Bitmap, shape: EffectShape, colors: List<Int>): Bitmap =
    fillRegions(rects, source, shape, colors, true)

/** Opaque colour over each region. */
fun applyCoverEffect(rects: List<Rect>, source: Bitmap, shape: EffectShape, colors: List<Int>): Bitmap =
    fillRegions(rects, source, shape, colors, false)

private fun clip(rect: Rect, bitmap: Bitmap): Rect? {
    val r = Rect(rect)
    // intersect returns false when nothing overlaps. On a 100x100 bitmap the rect (-10,-10,50,50)
    // becomes (0,0,50,50).
    return if (r.intersect(0, 0, bitmap.width, bitmap.height) && r.width() > 0 && r.height() > 0) r else null
}

private fun drawMasked(canvas: Canvas, region: Bitmap, rect: Rect, shape: EffectShape) {
    // Rectangle shapes use the whole piece. Other shapes leave transparent corners, and drawing
    // them with no paint lets the existing pixels show through there.
    val piece = if (shape == EffectShape.RECTANGLE || shape == EffectShape.EYES_RECTANGLE) region
    else BitmapEffects.applyShapeMask(region, shape)
    canvas.drawBitmap(piece, rect.left.toFloat(), rect.top.toFloat(), null)
}

/** Each region blurred; strength 0.05..1 scales the radius with the region size. */
fun applyBlurEffect(rects: List<Rect>, source: Bitmap, strength: Float, shape: EffectShape): Bitmap {
    val out = BitmapEffects.copyBitmap(source) ?: return source
    val canvas = Canvas(out)
    for (rect in rects) {
        val r = clip(rect, source) ?: continue
        // Each region is cut from source, not out, so overlapping rects each blur the original
        // pixels and the later rect is drawn over the earlier one.
        val region = Bitmap.createBitmap(source, r.left, r.top, r.width(), r.height())
        // The radius scales with the larger side; at strength 0.5 a 240x120 region gives 0.5*240/6
        // = 20, kept within 2..140.
        val radius = (strength * max(r.width(), r.height()) / 6f).roundToInt().coerceIn(2, 140)
        drawMasked(canvas, BitmapEffects.stackBlur(region, radius), r, shape)
    }
    return out
}

/** Each region pixelated in blocks of [blockSize] pixels. */
fun applyPixelateEffect(rects: List<Rect>, source: Bitmap, shape: EffectShape, blockSize: Int): Bitmap {
    val out = BitmapEffects.copyBitmap(source) ?: return source
    val canvas = Canvas(out)
    for (rect in rects) {
        val r = clip(rect, source) ?: continue
        // pixelate cuts the clipped rect from source itself and returns a bitmap of that rect's
        // size.
        drawMasked(canvas, BitmapEffects.pixelate(source, r, blockSize), r, shape)
    }
    return out
}

/**
 * Brush strokes (canvas coordinates, scaled to the bitmap by [scale]): blur, pixelate, cover and
 * draw paint along the stroke; the eraser brings back [original] under it.
 */
fun applyBrushStrokes(
    strokes: List<BrushStroke>,
    source: Bitmap,
    scale: Pair<Float, Float>?,
    size: Pair<Int, Int>?,
    original: Bitmap,
): Bitmap {
    val out = BitmapEffects.copyBitmap(source) ?: return source
    val canvas = Canvas(out)
    // A null scale means the strokes are already in bitmap pixels.
    val (sx, sy) = scale ?: Pair(1f, 1f)
    for (s in strokes) {
        // Points scale per axis and the width by the smaller factor; with sx 2, sy 1.5 and width
        // 10 the width becomes 15.
        val stroke = if (sx == 1f && sy == 1f) s else s.copy(
            points = s.points.map { android.graphics.PointF(it.x * sx, it.y * sy) }, width = s.width * min(sx, sy)
        )
        val bounds = BitmapEffects.pathBounds(stroke) ?: continue
        // The padding of half the width plus 2 keeps round caps inside the rect; width 20 pads by
        // 12.
        val rect = BitmapEffects.toBoundedRect(bounds, (stroke.width / 2f).roundToInt() + 2, out.width, out.height) ?: continue
        val region: Bitmap = when (stroke.effectType) {
            // The region is cut from out, so each stroke sees the effects of the strokes before
            // it. Strength 0.5 with width 40 gives radius 0.5*40*0.6 = 12; strengths below 0.2 are
            // raised to 0.2.
            EditingTool.BLUR -> BitmapEffects.stackBlur(
                Bitmap.createBitmap(out, rect.left, rect.top, rect.width(), rect.height()),
                (stroke.strength.coerceIn(0.2f, 1f) * stroke.width * 0.6f).roundToInt().coerceIn(3, 140)
            )
            // The block size is a quarter of the width, for example 10 for width 40, kept within
            // 6..80.
            EditingTool.PIXELATE -> BitmapEffects.pixelate(out, rect, (stroke.width / 4f).roundToInt().coerceIn(6, 80))
            EditingTool.ERASER -> {
                // The original is rescaled to the output size when the sizes differ, so the
                // cut-out pixels line up.
                val o = if (original.width == out.width && original.height == out.height) original
                else Bitmap.createScaledBitmap(original, out.width, out.height, true)
                Bitmap.createBitmap(o, rect.left, rect.top, rect.width(), rect.height())
            }
            EditingTool.COVER, EditingTool.DRAW -> {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; strokeJoin = Paint.Join.ROUND
                    strokeWidth = stroke.width
                    color = (stroke.color ?: androidx.compose.ui.graphics.Color.Black).toArgb()
                    // Only COVER takes its alpha from strength; DRAW keeps the alpha of its
                    // colour.
                    if (stroke.effectType == EditingTool.COVER) alpha = (stroke.strength.coerceIn(0f, 1f) * 255).roundToInt()
                }
                canvas.drawPath(BitmapEffects.strokePath(stroke), paint)
                // Cover and draw paint straight onto the canvas, so they skip the path mask below.
                continue
            }
            // MOVE_ZOOM strokes leave the bitmap unchanged.
            EditingTool.MOVE_ZOOM -> continue
        }
        // The rect's offset moves the stroke into the region's own coordinates, so only pixels
        // under the stroke are drawn back.
        val masked = BitmapEffects.applyPathMask(region, stroke, rect.left, rect.top)
        canvas.drawBitmap(masked, rect.left.toFloat(), rect.top.toFloat(), null)
    }
    return out
}

/** Each label drawn as a filled box at its labelRect with its text centred in it. */
fun drawTextLabels(labels: List<TextLabel>, source: Bitmap): Bitmap {
    val out = BitmapEffects.copyBitmap(source) ?: return source
    val canvas = Canvas(out)
    for (label in labels) {
        val box = RectF(label.labelRect)
        // Corner radius is 20% of the box height.
        canvas.drawRoundRect(box, box.height() * 0.2f, box.height() * 0.2f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = label.labelColor.toArgb() })
        val style = when (label.weight) {
            FontWeight.BOLD, FontWeight.EXTRA_BOLD -> if (label.italic) Typeface.BOLD_ITALIC else Typeface.BOLD
            else -> if (label.italic) Typeface.ITALIC else Typeface.NORMAL
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = label.textColor.toArgb()
            typeface = Typeface.create(Typeface.DEFAULT, style)
            textAlign = Paint.Align.CENTER
            textSize = box.height() * 0.6f
        }
        val width = paint.measureText(label.labelText)
        // Text wider than 90% of the box shrinks in proportion; 300 px of text in a 200 px box
        // scales size 30 by 180/300 to 18.
        if (width > box.width() * 0.9f && width > 0f) paint.textSize *= box.width() * 0.9f / width
        // ascent is negative, so this baseline centres the glyphs vertically in the box.
        val y = box.centerY() - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(label.labelText, box.centerX(), y, paint)
    }
    return out
}

/** Writes [bitmap] as a JPEG into the shared pictures collection and returns its uri. */
fun saveBitmapForSharing(context: Context, bitmap: Bitmap): Uri? = saveBitmapToGallery(context, bitmap, false)

/** Writes [bitmap] as a PNG or JPEG into the pictures collection (Pictures/BlurFace) and returns its uri. */
fun saveBitmapToGallery(context: Context, bitmap: Bitmap, png: Boolean): Uri? {
    val values = ContentValues().apply {
        // The millisecond timestamp gives each save its own display name.
        put(MediaStore.Images.Media.DISPLAY_NAME, "blurface_${System.currentTimeMillis()}." + if (png) "png" else "jpg")
        put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/BlurFace")
    }
    val resolver = context.contentResolver
    // A failed insert returns null before anything is written.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    resolver.openOutputStream(uri)?.use {
        // Quality 95 applies to JPEG; PNG is lossless and ignores it. use closes the stream after
        // compressing.
        bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, it)
    }
    return uri
}

/** Decodes images from content uris. */
object BitmapUtils {
    /**
     * Decodes [uri] into a mutable ARGB_8888 bitmap. [quality] is the percent of the decoded
     * size to keep (100 keeps it); without [fullSize] the longer side is kept at most 2048 px.
     */
    @JvmStatic
    fun loadBitmap(context: Context, uri: Uri, quality: Int, fullSize: Boolean): Bitmap {
        // This first pass reads only the dimensions and allocates no pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        if (!fullSize) {
            // For 5000x3000 the sample doubles from 1 to 2 (2500 is still over 2048) to 4 (1250),
            // so the decode is 1250x750.
            while (max(bounds.outWidth, bounds.outHeight) / sample > 2048) sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample; inMutable = true }
        // A second stream is opened because the first was consumed by the bounds pass.
        val decoded = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IllegalArgumentException("Cannot decode $uri")
        // Other decoded configs are copied to mutable ARGB_8888 so every later step gets the same
        // format.
        val bitmap = if (decoded.config == Bitmap.Config.ARGB_8888) decoded else decoded.copy(Bitmap.Config.ARGB_8888, true)
        // Quality 50 halves each side, so 1250x750 becomes 625x375; values outside 1..99 keep the
        // decoded size.
        if (quality in 1..99) {
            return Bitmap.createScaledBitmap(bitmap, max(1, bitmap.width * quality / 100), max(1, bitmap.height * quality / 100), true)
        }
        return bitmap
    }
}

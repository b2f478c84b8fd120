/*
 * Runs as a suspending block over a CoroutineScope and does one of three jobs, picked by the mode
 * fixed at construction. Mode 0 starts two coroutines in the scope for a RelocationNode and
 * returns the Job of the second. Mode 1 draws a list of EffectStroke objects onto a copy of a
 * bitmap. It first rescales stroke points and widths to the bitmap's size, then handles each
 * stroke by its effect type ordinal. Every other mode fills a list of Rect regions on a copy of
 * the bitmap with per-region colors in an EffectShape. Both bitmap modes leave the input bitmap
 * untouched: they return it as is when there is nothing to draw, the usability check rejects it,
 * or copying fails, and return the copy otherwise.
 */
package app.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import androidx.lifecycle.p0
import app.editing.EffectStroke
import app.effects.BitmapEffects
import app.graphics.Color2
import app.graphics.ColorConversions
import app.logging.LogHolder
import app.node.NodeCoordinates
import app.settings.FloatSetting
import androidx.lifecycle.SuspendTask
import app.ui.BoundsProvider
import com.google.android.gms.internal.ads.eb
import com.daldelin.storage.preferences.models.EffectShape
import java.io.Serializable
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspend block with three modes: 0 launches two tasks for a [RelocationNode],
 * 1 applies stroke effects to a bitmap, any other value paints over regions of a bitmap.
 */
class BitmapEffectsSuspendLambda : suspend (CoroutineScope) -> Any? {
    /**
     * The six fields are untyped so both constructors can share them, and their meaning depends on
     * mode. For mode 0, subject is the node, secondary the pin, extra the bounds provider and
     * other the setting. For the bitmap modes, subject is the bitmap and secondary an optional
     * scale pair; extra is the snapshot size in mode 1 and the shape otherwise; other is the
     * source bitmap in mode 1 and the color list otherwise.
     */
    private val mode: Int
    private val items: Any?
    private val subject: Any?
    private val secondary: Any?
    private val extra: Serializable?
    private val other: Any?

    constructor(
        destination: RelocationNode,
        destinationPin: NodeCoordinates,
        boundsProvider: BoundsProvider,
        sourcePin: FloatSetting
    ) {
        mode = 0
        items = null
        subject = destination
        secondary = destinationPin
        extra = boundsProvider
        other = sourcePin
    }

    /**
     * Mode 0 here would make invoke cast the bitmap to RelocationNode and throw
     * ClassCastException, so only values other than 0 reach the bitmap paths.
     */
    constructor(
        items: List<*>,
        bitmap: Bitmap,
        scale: Pair<*, *>?,
        extra: Serializable?,
        other: Any?,
        mode: Int
    ) {
        this.mode = mode
        this.items = items
        subject = bitmap
        secondary = scale
        this.extra = extra
        this.other = other
    }

    /**
     * Each branch casts the untyped fields back to the types its mode expects; casts to generic
     * lists and pairs are unchecked, so a wrong element type only fails when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            0 -> {
                // launch does not suspend, so both coroutines run concurrently in the scope, and
                // the Job from the second launch becomes the value returned by invoke.
                val node = subject as RelocationNode
                scope.launch(
                    block = p0(node, secondary as NodeCoordinates, extra as BoundsProvider, null, 4)
                        as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    block = SuspendTask(node, other as FloatSetting, null, 18)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            1 -> {
                var bitmap = subject as Bitmap
                val strokes = items as List<EffectStroke>
                // An empty stroke list, or a bitmap that isBitmapUsable rejects, skips all work
                // and returns the input bitmap.
                if (strokes.isNotEmpty() && BitmapEffects.isBitmapUsable(bitmap, "brush")) {
                    // All drawing goes into this copy; if copyBitmap yields null, the original
                    // bitmap is returned.
                    val working = BitmapEffects.copyBitmap(bitmap)
                    if (working != null) {
                        // Without an explicit scale it is derived from the snapshot size.
                        var scale = secondary as Pair<Float, Float>?
                        if (scale == null) {
                            // Scale is bitmap size over snapshot size per axis, e.g. a 2000x1000
                            // bitmap with a 1000x500 snapshot gives (2, 2); a missing or
                            // non-positive snapshot size falls back to (1, 1).
                            val snapshotSize = extra as Pair<Int, Int>?
                            scale = if (snapshotSize != null) {
                                val snapshotWidth: Int = snapshotSize.first
                                val snapshotHeight: Int = snapshotSize.second
                                if (snapshotWidth > 0 && snapshotHeight > 0) {
                                    Pair(
                                        bitmap.width.toFloat() / snapshotWidth,
                                        bitmap.height.toFloat() / snapshotHeight
                                    )
                                } else {
                                    Pair(1f, 1f)
                                }
                            } else {
                                Pair(1f, 1f)
                            }
                        }
                        val scaleX: Float = scale.first
                        val scaleY: Float = scale.second
                        // A unit scale reuses the stroke list as is; otherwise each stroke is
                        // copied with its points multiplied per axis.
                        val scaled = if (scaleX == 1f && scaleY == 1f) {
                            strokes
                        } else {
                            strokes.map { stroke ->
                                val factorX = if (scaleX.isFinite() && scaleX > 0f) scaleX else 1f
                                val factorY = if (scaleY.isFinite() && scaleY > 0f) scaleY else 1f
                                if (factorX != 1f || factorY != 1f) {
                                    // Width uses the smaller of the two factors, e.g. factors (2,
                                    // 1.5) turn width 10 into 15.
                                    val factor = minOf(factorX, factorY)
                                    stroke.copy(
                                        points = stroke.points.map { point ->
                                            PointF(point.x * factorX, point.y * factorY)
                                        },
                                        width = stroke.width * factor
                                    )
                                } else {
                                    stroke
                                }
                            }
                        }
                        // Only ordinal 4 reads this bitmap, and it may be null.
                        val sourceBitmap = other as Bitmap?
                        for (stroke in scaled) {
                            val color = stroke.color
                            val strength = stroke.strength
                            val points = stroke.points
                            val width = stroke.width
                            // Dispatch is on the enum ordinal, so reordering the effect type
                            // constants changes which branch runs; ordinal 5 draws nothing and any
                            // ordinal past 5 throws.
                            when (stroke.effectType.ordinal) {
                                0 -> {
                                    // Blurs the region under the stroke.
                                    val canvas = Canvas(working)
                                    // A stroke without path bounds is skipped.
                                    val bounds = BitmapEffects.pathBounds(stroke) ?: continue
                                    val padding = (0.55f * width).roundToInt().coerceAtLeast(4)
                                    // Padding is 0.55 of the width and at least 4, e.g. width 20
                                    // gives 11 and width 4 gives 4; a null or empty rect from
                                    // toBoundedRect skips the stroke.
                                    val rect = BitmapEffects.toBoundedRect(bounds, padding, working.width, working.height)
                                    if (rect == null || rect.width() <= 0 || rect.height() <= 0) continue
                                    // The region is cut out as a mutable ARGB_8888 copy; any
                                    // exception while doing so is logged and skips only this
                                    // stroke.
                                    val region = try {
                                        Bitmap.createBitmap(working, rect.left, rect.top, rect.width(), rect.height())
                                            .copy(Bitmap.Config.ARGB_8888, true)
                                    } catch (e: Exception) {
                                        LogHolder.log.logWarning()
                                        continue
                                    }
                                    // Radius is strength clamped to 0.2..1 times 0.6 of the width,
                                    // rounded and kept within 3..140, e.g. strength 0.5 and width
                                    // 20 give 6, while strength 0.1 and width 10 give 1.2, which
                                    // rounds to 1 and is raised to 3.
                                    val radius = (strength.coerceIn(0.2f, 1f) * (width * 0.6f)).roundToInt()
                                        .coerceIn(3, 140)
                                    val blurred = BitmapEffects.stackBlur(region, radius)
                                    // The cut region is recycled once stackBlur has returned, and
                                    // the masked result after it is drawn, so both are freed per
                                    // stroke.
                                    region.recycle()
                                    // Masking with the stroke path at the rect's offset limits the
                                    // blur to the stroke's shape before it is drawn back at the
                                    // same position.
                                    val maskedBlur = BitmapEffects.applyPathMask(blurred, stroke, rect.left, rect.top)
                                    canvas.drawBitmap(maskedBlur, rect.left.toFloat(), rect.top.toFloat(), null)
                                    maskedBlur.recycle()
                                }
                                1 -> {
                                    // Draws the stroke with its strength as alpha.
                                    val canvas = Canvas(working)
                                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                                    paint.style = Paint.Style.STROKE
                                    paint.strokeCap = Paint.Cap.ROUND
                                    paint.strokeJoin = Paint.Join.ROUND
                                    val path: Path?
                                    if (points.size < 2) {
                                        path = null
                                    } else {
                                        path = Path()
                                        val start = points.first()
                                        path.moveTo(start.x, start.y)
                                        for (point in points.drop(1)) {
                                            path.lineTo(point.x, point.y)
                                        }
                                    }
                                    if (path == null) continue
                                    // Without a stroke color Color2.DEFAULT is used; strength
                                    // clamped to 0.1..1 becomes the alpha, so strength 0 still
                                    // draws at 0.1.
                                    val baseColor = if (color != null) color.value.toLong() else Color2.DEFAULT
                                    paint.color = ColorConversions.toArgb(
                                        Color2.withAlpha(strength.coerceIn(0.1f, 1f), baseColor)
                                    )
                                    paint.strokeWidth = width
                                    canvas.drawPath(path, paint)
                                }
                                2 -> {
                                    // Pixelates the region under the stroke.
                                    val canvas = Canvas(working)
                                    val bounds = BitmapEffects.pathBounds(stroke) ?: continue
                                    // Padding here is half the width and at least 4.
                                    val padding = (0.5f * width).roundToInt().coerceAtLeast(4)
                                    val rect = BitmapEffects.toBoundedRect(bounds, padding, working.width, working.height)
                                    if (rect == null || rect.width() <= 0 || rect.height() <= 0) continue
                                    // Block size is (strength times 0.35 plus 0.45) times the
                                    // width, at least 6, e.g. strength 1 and width 40 give 32,
                                    // while strength 0 and width 8 give 3.6, which rounds to 4 and
                                    // is raised to 6.
                                    val blockSize = maxOf(
                                        6,
                                        ((strength.coerceIn(0f, 1f) * 0.35f + 0.45f) * width).roundToInt()
                                    )
                                    // pixelate reads from working itself within rect; its masked
                                    // output is drawn over the same rect and then recycled.
                                    val maskedPixelated = BitmapEffects.applyPathMask(
                                        BitmapEffects.pixelate(working, rect, blockSize),
                                        stroke,
                                        rect.left,
                                        rect.top
                                    )
                                    canvas.drawBitmap(maskedPixelated, rect.left.toFloat(), rect.top.toFloat(), null)
                                    maskedPixelated.recycle()
                                }
                                3 -> {
                                    // Draws the stroke in its own color.
                                    val canvas = Canvas(working)
                                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                                    paint.style = Paint.Style.STROKE
                                    paint.strokeCap = Paint.Cap.ROUND
                                    paint.strokeJoin = Paint.Join.ROUND
                                    val path: Path?
                                    if (points.size < 2) {
                                        path = null
                                    } else {
                                        path = Path()
                                        val start = points.first()
                                        path.moveTo(start.x, start.y)
                                        for (point in points.drop(1)) {
                                            path.lineTo(point.x, point.y)
                                        }
                                    }
                                    if (path == null) continue
                                    // Unlike ordinal 1, the color keeps its own alpha and strength
                                    // is not used; a missing color falls back to -65536.
                                    paint.color = if (color != null) ColorConversions.toArgb(color.value) else -65536
                                    paint.strokeWidth = width
                                    canvas.drawPath(path, paint)
                                }
                                4 -> {
                                    // Copies the region under the stroke back from the source bitmap.
                                    val bounds = BitmapEffects.pathBounds(stroke) ?: continue
                                    // Padding is 0.6 of the width and at least 4.
                                    val padding = (width * 0.6f).roundToInt().coerceAtLeast(4)
                                    val rect = BitmapEffects.toBoundedRect(bounds, padding, working.width, working.height)
                                    if (rect == null || rect.width() <= 0 || rect.height() <= 0) continue
                                    val region = try {
                                        // The rect is bounded by the working bitmap's size, so a
                                        // null source, or a source smaller than the rect, throws
                                        // inside the try, which logs and skips the stroke.
                                        Bitmap.createBitmap(sourceBitmap!!, rect.left, rect.top, rect.width(), rect.height())
                                            .copy(Bitmap.Config.ARGB_8888, true)
                                    } catch (e: Exception) {
                                        LogHolder.log.logWarning()
                                        continue
                                    }
                                    val masked = BitmapEffects.applyPathMask(region, stroke, rect.left, rect.top)
                                    Canvas(working).drawBitmap(masked, rect.left.toFloat(), rect.top.toFloat(), null)
                                    masked.recycle()
                                }
                                // No drawing for this ordinal.
                                5 -> {
                                }
                                else -> throw eb(0, 0)
                            }
                        }
                        LogHolder.log.logInfo()
                        // Strokes were applied in list order onto the same copy, so later strokes
                        // act on earlier results; the copy becomes the returned bitmap.
                        bitmap = working
                    }
                }
                bitmap
            }
            else -> {
                // A null shape falls back to RECTANGLE when drawing.
                val shape = extra as EffectShape?
                val scale = secondary as Pair<Float, Float>?
                var bitmap = subject as Bitmap
                val regions = items as List<Rect>
                if (regions.isNotEmpty() && BitmapEffects.isBitmapUsable(bitmap, "redact")) {
                    val working = BitmapEffects.copyBitmap(bitmap)
                    if (working != null) {
                        val canvas = Canvas(working)
                        // Without a scale pair, regions are used as given; scaleRect receives the
                        // bitmap size along with the factors.
                        val scaleX: Float = if (scale != null) scale.first else 1f
                        val scaleY: Float = if (scale != null) scale.second else 1f
                        val colors = other as List<Int>
                        regions.forEachIndexed { index, region ->
                            var scaled = region
                            if (scale != null) {
                                scaled = BitmapEffects.scaleRect(scaled, scaleX, scaleY, bitmap.width, bitmap.height)
                            }
                            // Colors match regions by index; regions past the end of the color
                            // list get -65536.
                            val composedColor = colors.getOrElse(index) { -65536 }
                            val paint = Paint()
                            paint.color = composedColor
                            paint.style = Paint.Style.FILL
                            // Alpha is forced to 255 after the color is set, so any translucency
                            // in the color is dropped and each region is fully covered.
                            paint.alpha = 255
                            paint.isAntiAlias = true
                            paint.isDither = false
                            // Grown by one pixel on each side, kept inside the bitmap.
                            val expanded = Rect(
                                (scaled.left - 1).coerceAtLeast(0),
                                (scaled.top - 1).coerceAtLeast(0),
                                (scaled.right + 1).coerceAtMost(bitmap.width),
                                (scaled.bottom + 1).coerceAtMost(bitmap.height)
                            )
                            // Example: a scaled rect (0, 10, 50, 60) on a 50x100 bitmap is drawn
                            // over (0, 9, 50, 61).
                            BitmapEffects.drawShape(canvas, expanded, paint, shape ?: EffectShape.RECTANGLE)
                        }
                        LogHolder.log.logInfo()
                        bitmap = working
                    }
                }
                bitmap
            }
        }
    }
}

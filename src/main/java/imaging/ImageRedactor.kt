/*
 * Redacts detected regions in a frame's pixel buffer and, separately, upserts a timestamp into a
 * SQLite table. redact takes the detection set whose timeline key is nearest to nextRequestMs,
 * grows each normalized box by 12%, converts it to pixel bounds and edits the buffer in place with
 * the configured mode: downscale blur, block pixelation, solid fill or colour blend, each limited
 * to pixels the renderer reports as inside its shape. apply writes nextRequestMs into the
 * transport_contexts row for a backend and priority.
 */
package imaging

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.RectF

import com.google.android.gms.internal.ads.dg0

import detection.Detection

import imaging.g_2

import frames.ImageFrame

import java.nio.Buffer

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import output.ProcessedFrame

import pixels.PixelMath

import redaction.RedactionRenderer

import redactionsettings.RedactionSettings

class ImageRedactor : g_2<Any?, Any?> {
    val nextRequestMs: Long
    /**
     * Holds dg0 when built by the second constructor, which redact needs, or x9.i_2 from the
     * first, which apply needs; calling the other method throws ClassCastException.
     */
    val source: Any

    constructor(nextRequestMs: Long, source: x9.i_2) {
        this.nextRequestMs = nextRequestMs
        this.source = source
    }

    constructor(source: dg0, nextRequestMs: Long) {
        this.source = source
        this.nextRequestMs = nextRequestMs
    }

    fun redact(input: Any?): ProcessedFrame {
        val config = source as dg0
        val frame = input as ImageFrame
        val surface = config.w as RedactionRenderer
        val buffer = frame.pixelBuffer
        val oracle = surface.settings as RedactionSettings
        val classes = oracle.allowedLabels
        val interp = oracle.matchToleranceMs
        val timeline = oracle.detectionTimeline
        val regions: List<Detection> = if (!oracle.enabled) {
            emptyList()
        } else {
            // Use the detection frame closest in time, if it lies within the tolerance.
            val entry = timeline.floorEntry(nextRequestMs)
            val ahead = timeline.ceilingEntry(nextRequestMs)
            var lead = entry ?: ahead
            val trail = ahead ?: entry
            if (trail != null && lead != null) {
                // The nearer key wins, and a tie keeps the floor entry because the comparison is
                // strict; with only one side present both point to it. At time 100 with keys 90
                // and 105, 105 is taken since 5 < 10, and is kept only if 5 is within
                // matchToleranceMs.
                lead = if (abs(nextRequestMs - trail.key) < abs(nextRequestMs - lead.key)) trail else lead
            }
            val detections = if (lead != null && abs(nextRequestMs - lead.key) <= interp) lead.value else null
            if (detections != null) {
                val active = detections.faces
                // A null allowedLabels keeps every face; otherwise only faces whose label is in
                // the set are redacted.
                if (classes != null) active.filter { classes.contains(it.label) } else active
            } else emptyList()
        }
        if (regions.isNotEmpty()) {
            val width = frame.width
            val height = frame.height
            for (face in regions) {
                val box = face.bounds
                // Bounds are fractions of the frame: each side moves out by 12% of the box size
                // and is clamped to 0..1. A box from 0.5 to 0.7 on a 1000-pixel-wide frame grows
                // to 0.476..0.724, giving columns 476 (truncated) up to 724 (rounded up).
                val padX = box.width() * 0.12f
                val padY = box.height() * 0.12f
                val grown = RectF(
                    (box.left - padX).coerceIn(0f, 1f),
                    (box.top - padY).coerceIn(0f, 1f),
                    (box.right + padX).coerceIn(0f, 1f),
                    (box.bottom + padY).coerceIn(0f, 1f)
                )
                val lastPx = (grown.left * width).toInt().coerceIn(0, width)
                val rightPx = ceil(grown.right * width).toInt().coerceIn(0, width)
                val topPx = (grown.top * height).toInt().coerceIn(0, height)
                val botPx = ceil(grown.bottom * height).toInt().coerceIn(0, height)
                // Boxes that are empty after clamping are skipped.
                if (rightPx <= lastPx || botPx <= topPx) continue
                when (oracle.mode.ordinal) {
                    0 -> {
                        val pw = max(1, rightPx - lastPx)
                        val ph = max(1, botPx - topPx)
                        val target = max(pw, ph).coerceAtLeast(1).toFloat()
                        // The radius grows with the larger side and with blurStrength, clamped to
                        // 1..180, and decides how far the region is shrunk before it is scaled
                        // back up with filtering.
                        val radius = (target / 4f * oracle.blurStrength).roundToInt().coerceIn(1, 180)
                        val n = pw * ph
                        if (n <= 0) continue
                        val small = IntArray(n)
                        var w = 0
                        for (y in 0 until ph) {
                            val sy = topPx + y
                            for (x in 0 until pw) {
                                val sx = lastPx + x
                                val idx = PixelMath.byteOffset(width, height, sx, sy)
                                // The bytes at idx to idx+3 are packed as red, green, blue and
                                // alpha into the ARGB int that Bitmap.setPixels expects; the
                                // write-back reverses this exactly.
                                small[w++] = ((buffer.get(idx + 3).toInt() and 0xFF) shl 24) or
                                        ((buffer.get(idx).toInt() and 0xFF) shl 16) or
                                        ((buffer.get(idx + 1).toInt() and 0xFF) shl 8) or
                                        (buffer.get(idx + 2).toInt() and 0xFF)
                            }
                        }
                        val bmp = Bitmap.createBitmap(pw, ph, Bitmap.Config.ARGB_8888)
                        bmp.setPixels(small, 0, pw, 0, 0, pw, ph)
                        // For a 248 by 300 region at strength 1, the radius is 75, the factor is
                        // 75/4 + 8 = 26, and the region shrinks to 9 by 11 pixels before being
                        // enlarged again.
                        val factor = radius / 4 + 2 + 6
                        val tw = max(1, pw / factor)
                        val th = max(1, ph / factor)
                        val tiny = Bitmap.createScaledBitmap(bmp, tw, th, true)
                        val blurred = Bitmap.createScaledBitmap(tiny, pw, ph, true)
                        bmp.recycle()
                        tiny.recycle()
                        val out = IntArray(n)
                        blurred.getPixels(out, 0, pw, 0, 0, pw, ph)
                        blurred.recycle()
                        w = 0
                        for (y in 0 until ph) {
                            val sy = topPx + y
                            for (x in 0 until pw) {
                                val sx = lastPx + x
                                val color = out[w++]
                                // The whole bounding rectangle is blurred, but only pixels inside
                                // the renderer's shape are written back; the rest keep their
                                // original bytes.
                                if (surface.isInShape(sx, sy, lastPx, topPx, rightPx, botPx)) {
                                    val idx = PixelMath.byteOffset(width, height, sx, sy)
                                    buffer.put(idx, ((color shr 16) and 0xFF).toByte())
                                    buffer.put(idx + 1, ((color shr 8) and 0xFF).toByte())
                                    buffer.put(idx + 2, (color and 0xFF).toByte())
                                    buffer.put(idx + 3, ((color shr 24) and 0xFF).toByte())
                                }
                            }
                        }
                    }
                    1 -> {
                        val pw = rightPx - lastPx
                        val ph = botPx - topPx
                        val base = (pw + ph) / 2f / 4f
                        val desired = oracle.pixelSize.coerceAtLeast(6)
                        // The desired pixelSize (at least 6) is scaled by a quarter of the mean
                        // side over 18 and never drops below desired; it is then raised to 12 and
                        // capped at the larger side. For 200 by 240 at pixelSize 18 the base is 55
                        // and the cell is 55; a 5 by 5 region gets a cell of 5.
                        val cell = when {
                            (base * (desired / 18f)).toInt() < desired -> desired
                            else -> (base * (desired / 18f)).toInt()
                        }.coerceAtLeast(12).coerceAtMost(max(pw, ph)).coerceAtLeast(2)
                        var y = topPx
                        while (y < botPx) {
                            val nextRow = min(y + cell, botPx)
                            var x = lastPx
                            while (x < rightPx) {
                                val nextCol = min(x + cell, rightPx)
                                val si = PixelMath.byteOffset(width, height, x, y)
                                // Each cell takes the colour of its top-left pixel, min cuts the
                                // last row and column of cells short at the box edge, and alpha
                                // bytes are left unchanged.
                                val fr = buffer.get(si).toInt() and 0xFF
                                val fg = buffer.get(si + 1).toInt() and 0xFF
                                val fb = buffer.get(si + 2).toInt() and 0xFF
                                for (py in y until nextRow) {
                                    for (px in x until nextCol) {
                                        if (surface.isInShape(px, py, lastPx, topPx, rightPx, botPx)) {
                                            val dst = PixelMath.byteOffset(width, height, px, py)
                                            buffer.put(dst, fr.toByte())
                                            buffer.put(dst + 1, fg.toByte())
                                            buffer.put(dst + 2, fb.toByte())
                                        }
                                    }
                                }
                                x = nextCol
                            }
                            y = nextRow
                        }
                    }
                    2 -> {
                        for (py in topPx until botPx) for (px in lastPx until rightPx) {
                            if (surface.isInShape(px, py, lastPx, topPx, rightPx, botPx)) {
                                val idx = PixelMath.byteOffset(width, height, px, py)
                                // Fills the shape with the grey 0x20 in each colour channel,
                                // leaving alpha unchanged.
                                buffer.put(idx, 0x20); buffer.put(idx + 1, 0x20); buffer.put(idx + 2, 0x20)
                            }
                        }
                    }
                    3 -> {
                        for (py in topPx until botPx) for (px in lastPx until rightPx) {
                            if (surface.isInShape(px, py, lastPx, topPx, rightPx, botPx)) {
                                val idx = PixelMath.byteOffset(width, height, px, py)
                                val r = buffer.get(idx).toInt() and 0xFF
                                val g = buffer.get(idx + 1).toInt() and 0xFF
                                val b = buffer.get(idx + 2).toInt() and 0xFF
                                // Each colour channel is passed to PixelMath.blendChannel with the
                                // matching channel of 255, 215, 0; alpha stays unchanged.
                                buffer.put(idx, PixelMath.blendChannel(r, 255).toByte())
                                buffer.put(idx + 1, PixelMath.blendChannel(g, 215).toByte())
                                buffer.put(idx + 2, PixelMath.blendChannel(b, 0).toByte())
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        (buffer as Buffer).rewind()
        // Rewinding resets the buffer position to zero before it is wrapped, so readers of the
        // ProcessedFrame start at the first byte; the edits above used only absolute get and put.
        return ProcessedFrame(buffer)
    }

    override fun apply(input: Any?): Any? {
        val uri = source as x9.i_2
        val db = input as SQLiteDatabase
        val row = ContentValues().apply { put("next_request_ms", nextRequestMs) }
        val updated = db.update(
            "transport_contexts", row, "backend_name = ? and priority = ?",
            arrayOf(uri.a, ha.a_2.a(uri.c).toString())
        )
        // When no row matched, the key columns are added to the same ContentValues and a new row
        // is inserted, so one call either updates or creates the entry.
        if (updated < 1) {
            row.put("backend_name", uri.a)
            row.put("priority", ha.a_2.a(uri.c))
            db.insert("transport_contexts", null, row)
        }
        return null
    }
}

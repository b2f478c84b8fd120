/*
 * Paints one frame of a label editor onto a Compose DrawScope, fitting a background bitmap into
 * the canvas and drawing everything else over it in image coordinates. Each layer uses the same
 * fit scale and centring offsets: optional detection borders, three lists of coloured shapes,
 * brush strokes, an optional highlighted stroke, then text labels with a pointer arrow, and last a
 * drag rectangle. Later layers are drawn on top of earlier ones. Image rects first pass through
 * scaleRect with the scale property before they are mapped.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import app.effects.ColoredRect
import app.effects.EffectType
import app.labels.TextLabel
import brush.Layout2
import app.ui2.drawBrushStroke
import app.ui2.drawShape
import app.ui2.scaleRect
import com.daldelin.storage.preferences.models.EffectShape
import com.daldelin.storage.preferences.models.LabelPosition

/**
 * Implements Function1<DrawScope, Unit>, so an instance can be passed wherever a DrawScope lambda
 * is expected; every input is fixed at construction except the two MutableState offsets, which are
 * read at draw time.
 */
class LabelCanvasPainter(
    val backgroundBitmap: Bitmap?,
    val showBorders: Boolean,
    val borderRects: List<Rect>,
    val borderStyle: EffectType,
    val startState: Color,
    val endState: Color,
    val customColor: List<ColoredRect>,
    val secondaryColor: List<ColoredRect>,
    val topLabels: List<ColoredRect>,
    val drawFrameShapes: Boolean,
    val frameShapes: List<Layout2>,
    val highlightShape: Layout2?,
    val textLabels: List<TextLabel>,
    val middleLabels: MutableState<Offset?>,
    val effectShape: EffectShape,
    val scale: Float,
    val bottomLabels: MutableState<Offset?>,
) : Function1<DrawScope, Unit> {
    /**
     * Inside this method the local scale, the bitmap-to-canvas fit factor, shadows the property;
     * this.scale is the value passed to scaleRect and drawBrushStroke.
     */
    override fun invoke(scope: DrawScope) {
        val bitmap = backgroundBitmap
        // With no bitmap, or a recycled one, nothing at all is drawn, including labels and the
        // drag rectangle.
        if (bitmap != null && !bitmap.isRecycled) {
            val imgW = bitmap.width.toFloat()
            val imgH = bitmap.height.toFloat()
            val canvasW = scope.size.width
            val canvasH = scope.size.height
            // Fit-inside scaling with centring, e.g. a 1000x500 image on a 400x400 canvas gives
            // scale min(0.4, 0.8) = 0.4, a 400x200 draw area and offsetY (400 - 200) / 2 = 100, so
            // mapY(0) = 100.
            val scale = Math.min(canvasW / imgW, canvasH / imgH)
            val drawW = imgW * scale
            val drawH = imgH * scale
            val offsetX = (canvasW - drawW) / 2f
            val offsetY = (canvasH - drawH) / 2f
            val mapX = { x: Float -> offsetX + x * scale }
            val mapY = { y: Float -> offsetY + y * scale }
            if (showBorders && borderRects.isNotEmpty()) {
                // Ordinals 1 and 3 use the startState and endState colours, while the other
                // ordinals up to 10 take values from p1.p_2 (2 and 6 share one, as do 8 and 9); an
                // ordinal above 10 throws.
                val borderColor = when (borderStyle.ordinal) {
                    0 -> p1.p_2.real(p1.p_2.d)
                    1 -> startState
                    2 -> p1.p_2.real(p1.p_2.k)
                    3 -> endState
                    4 -> p1.p_2.real(p1.p_2.l)
                    5 -> p1.p_2.real(p1.p_2.i)
                    6 -> p1.p_2.real(p1.p_2.k)
                    7 -> p1.p_2.real(p1.p_2.h)
                    8 -> p1.p_2.real(p1.p_2.j_2)
                    9 -> p1.p_2.real(p1.p_2.j_2)
                    10 -> p1.p_2.real(p1.p_2.c)
                    else -> throw NoWhenBranchMatchedException()
                }
                for (rect in borderRects) {
                    val scaled = scaleRect(this.scale, rect)
                    val left = mapX(scaled.left.toFloat())
                    val top = mapY(scaled.top.toFloat())
                    // Width and height are only multiplied by the fit scale, because the offsets
                    // apply to positions, not sizes.
                    val w = (scaled.right - scaled.left) * scale
                    val h = (scaled.bottom - scaled.top) * scale
                    // Rectangles and eye bars draw a plain rectangle; CIRCLE draws the largest
                    // circle centred in the rect.
                    when (effectShape) {
                        EffectShape.RECTANGLE, EffectShape.EYES_RECTANGLE -> scope.drawRect(
                            color = borderColor,
                            topLeft = Offset(left, top),
                            size = Size(w, h),
                            style = Stroke(width = 2f),
                        )
                        EffectShape.OVAL -> scope.drawOval(
                            color = borderColor,
                            topLeft = Offset(left, top),
                            size = Size(w, h),
                            style = Stroke(width = 2f),
                        )
                        EffectShape.CIRCLE -> scope.drawCircle(
                            color = borderColor,
                            radius = Math.min(w, h) / 2f,
                            center = Offset(left + w / 2f, top + h / 2f),
                            style = Stroke(width = 2f),
                        )
                    }
                }
            }

            // Filled shapes are scaled by scaleRect first, then handed to drawShape with the fit
            // scale and centring offsets; these three lists are drawn in this order.
            for (layout in customColor) {
                scope.drawShape(scaleRect(this.scale, layout.rect), layout.color, scale, offsetX, offsetY, layout.shape)
            }
            for (label in secondaryColor) {
                scope.drawShape(scaleRect(this.scale, label.rect), label.color, scale, offsetX, offsetY, label.shape)
            }
            for (label in topLabels) {
                scope.drawShape(scaleRect(this.scale, label.rect), label.color, scale, offsetX, offsetY, label.shape)
            }
            // Frame strokes are drawn only when drawFrameShapes is set, and always with the final
            // flag false.
            if (drawFrameShapes) {
                for (label in frameShapes) {
                    scope.drawBrushStroke(label, this.scale, scale, offsetX, offsetY, false)
                }
            }

            // The highlighted stroke is drawn after the frame strokes and with the final flag
            // true, so it lies on top of them.
            highlightShape?.let {
                scope.drawBrushStroke(it, this.scale, scale, offsetX, offsetY, true)
            }

            // Each text label is a rounded box with centred text and a triangular arrow, both in
            // the label colour, mapped through the same scaling as the borders.
            for (label in textLabels) {
                val scaledRect = scaleRect(this.scale, label.labelRect)
                val left = mapX(scaledRect.left.toFloat())
                val top = mapY(scaledRect.top.toFloat())
                val w = (scaledRect.right - scaledRect.left) * scale
                val h = (scaledRect.bottom - scaledRect.top) * scale
                // The corner radius and text size follow the box height, e.g. h = 40 gives a
                // radius of 10 and a text size of 22.
                val corner = h * 0.25f
                scope.drawRoundRect(
                    color = label.labelColor,
                    topLeft = Offset(left, top),
                    size = Size(w, h),
                    cornerRadius = CornerRadius(corner, corner),
                )
                run {
                    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    textPaint.setColor(label.textColor.toArgb())
                    textPaint.setTextSize(h * 0.55f)
                    // Weight ordinals 0 to 3 map to font weights 200, 400, 700 and 900; any other
                    // ordinal throws. Typeface.create with a numeric weight needs API 28 or later.
                    val weightVal = when (label.weight.ordinal) {
                        0 -> 200
                        1 -> 400
                        2 -> 700
                        3 -> 900
                        else -> throw NoWhenBranchMatchedException()
                    }
                    textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, weightVal, label.italic))
                    // Trimmed text is split on newlines or whitespace runs, and empty pieces are
                    // dropped, so blank text gives one empty line.
                    val words = label.labelText.trim().split(Regex("\\n|\\s+")).filter { it.isNotEmpty() }
                    // Wrap into at most two lines and ellipsize the last one if it still overflows.
                    val lines = if (words.isEmpty()) listOf("") else {
                            val out = mutableListOf<String>()
                            var sb = StringBuilder()
                            for (word in words) {
                                // Words are added while the joined line measures no wider than the
                                // box.
                                val candidate = if (sb.isEmpty()) word else sb.toString() + " " + word
                                if (textPaint.measureText(candidate) <= w) {
                                    if (sb.isNotEmpty()) sb.append(" ")
                                    sb.append(word)
                                } else {
                                    // A first word that alone is wider than the box becomes the
                                    // only line, and wrapping stops at once.
                                    if (sb.isEmpty()) { sb.append(word); break }
                                    out += sb.toString()
                                    sb = StringBuilder(word)
                                    // When a word overflows after some words are placed, the
                                    // current line is stored and wrapping stops, so the second
                                    // line holds only that word and later words are not drawn.
                                    if (out.size >= 1) break
                                }
                            }
                            if (sb.isNotEmpty()) out += sb.toString()
                            val last = out.last()
                            // Characters are dropped from the last line until it plus an ellipsis
                            // fits; if even one character cannot fit, the unshortened line is
                            // kept.
                            if (textPaint.measureText(last) > w) {
                                var txt = last
                                while (txt.isNotEmpty() && textPaint.measureText(txt + "…") > w) {
                                    txt = txt.dropLast(1)
                                }
                                out[out.lastIndex] = if (txt.isNotEmpty()) "$txt…" else last
                            }
                            out.take(2)
                        }
                    val fm = textPaint.getFontMetrics()
                    val lineHeight = fm.bottom - fm.top
                    // The line block is centred vertically, and fm.top is negative, so subtracting
                    // it moves down to the first baseline, e.g. h = 40, one line of height 30 and
                    // fm.top = -24 give top + 5 + 24.
                    var baseline = top + (h - lines.size * lineHeight) / 2f - fm.top
                    for (line in lines) {
                        // Each line is centred horizontally on its own measured width and drawn
                        // through the native canvas with the Android Paint.
                        val lineX = left + (w - textPaint.measureText(line)) / 2f
                        scope.drawContext.canvas.nativeCanvas.drawText(line, lineX, baseline, textPaint)
                        baseline += lineHeight
                    }
                }

                val arrowPath = Path()
                // Arrow sizes have floors, e.g. h = 40 gives a half-base of 10 and a length of 14,
                // while h = 10 gives 6 and 8.
                val arrowW = Math.max(6f, h * 0.25f)
                val arrowH = Math.max(8f, h * 0.35f)
                // TOP sits above and points up, BOTTOM below pointing down, RIGHT right, LEFT left.
                when (label.position) {
                    LabelPosition.TOP -> {
                        val aX = left + w / 2f
                        val aY = top
                        arrowPath.moveTo(aX - arrowW, aY)
                        arrowPath.lineTo(aX + arrowW, aY)
                        arrowPath.lineTo(aX, aY - arrowH)
                    }
                    LabelPosition.BOTTOM -> {
                        val aX = left + w / 2f
                        val aY = top + h
                        arrowPath.moveTo(aX - arrowW, aY)
                        arrowPath.lineTo(aX + arrowW, aY)
                        arrowPath.lineTo(aX, aY + arrowH)
                    }
                    LabelPosition.RIGHT -> {
                        val aX = left + w
                        val aY = top + h / 2f
                        arrowPath.moveTo(aX, aY - arrowW)
                        arrowPath.lineTo(aX, aY + arrowW)
                        arrowPath.lineTo(aX + arrowH, aY)
                    }
                    LabelPosition.LEFT -> {
                        val aX = left
                        val aY = top + h / 2f
                        arrowPath.moveTo(aX, aY - arrowW)
                        arrowPath.lineTo(aX, aY + arrowW)
                        arrowPath.lineTo(aX - arrowH, aY)
                    }
                }
                // Each branch lays out two base points on the box edge and a tip outside it;
                // closing the path makes a filled triangle.
                arrowPath.close()
                scope.drawPath(arrowPath, color = label.labelColor)
            }

            // The drag rectangle is drawn only when both offsets are set, and it uses them as
            // canvas pixels without the fit mapping.
            val start = middleLabels.value
            if (start != null) {
                val end = bottomLabels.value
                if (end != null) {
                    // Taking the min and max of both corners gives a positive size whichever way
                    // the drag went.
                    val left = Math.min(start.x, end.x)
                    val top = Math.min(start.y, end.y)
                    val right = Math.max(start.x, end.x)
                    val bottom = Math.max(start.y, end.y)
                    // A translucent fill is drawn first, then a 6-pixel outline over the same
                    // area.
                    scope.drawRect(
                        color = p1.p_2.real(p1.p_2.b(0.4f, p1.p_2.h)),
                        topLeft = Offset(left, top),
                        size = Size(right - left, bottom - top),
                    )
                    scope.drawRect(
                        color = p1.p_2.real(p1.p_2.b(0.8f, p1.p_2.i)),
                        topLeft = Offset(left, top),
                        size = Size(right - left, bottom - top),
                        style = Stroke(width = 6f),
                    )
                }
            }
        }
    }
}

// Stand-ins for draw styles under invented names: StrokeStyle(width, miter, cap, join, pathEffect,
// mask) = Stroke through its default-argument constructor (as r1.h_2); DefaultStrokeStyle.instance =
// the DrawScope default style, Fill.
@file:Suppress("FunctionName")
package app.graphics

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

fun StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int): Stroke =
    r1.h_2(width, miter, cap, join, pathEffect, mask)

object DefaultStrokeStyle {
    @JvmField val instance: DrawStyle = Fill
}

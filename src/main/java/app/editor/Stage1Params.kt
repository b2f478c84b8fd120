package app.editor

import android.graphics.Bitmap
import app.effects.Config
import app.effects.ScanResult
import app.units.ColorPalette

/** Parameters of stage 1. */
data class Stage1Params(
    val bmp: Bitmap?,
    val pEffect: ScanResult?,
    val bgEffect: Config?,
    val segFg: Bitmap?,
    val intensity: Float,
    val pxSize: Int,
    val baseSize: ColorPalette?,
)

package app.editor

import android.graphics.Bitmap

/**
 * The rect and brush lists are star-typed, so their elements arrive as Any?. Java's callers
 * (StateSnapshotProvider, BitmapEmitter) name it FaceEffectParams.
 */
data class FaceEffectParams(
    val baseComposite: Bitmap?,
    val original: Bitmap?,
    val bRects: List<*>,
    val pRects: List<*>,
    val cRects: List<*>,
    val brushes: List<*>,
    val size: d3.l_2?,
    val intensity: Float,
    val px: Int,
)

typealias Stage2Params = FaceEffectParams

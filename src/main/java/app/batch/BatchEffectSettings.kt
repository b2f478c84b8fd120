package app.batch

import p1.p_2

/**
 * Parameters shared by every photo of a BatchJob, which holds exactly one instance.
 */
internal data class BatchEffectSettings(
    val blurRadius: Float,
    val pixelScale: Float,
    val coverColor: p_2,
    val boundaryShape: BoundaryShape,
)

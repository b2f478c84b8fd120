/*
 * Pairs a track id with that track's bounding rectangle, given in float coordinates.
 */
package video.processing

import android.graphics.RectF

data class DetectionMask(
    val trackId: Int,
    val bounds: RectF,
)

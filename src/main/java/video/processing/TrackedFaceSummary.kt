/*
 * A per-track summary: the id (exposed as a Java field), a frame count and the bounding boxes.
 */
package video.processing

import android.graphics.RectF

data class TrackedFaceSummary(
    @JvmField val trackId: Int,
    val framesWithBounds: Int,
    val boundingBoxes: List<RectF>,
)

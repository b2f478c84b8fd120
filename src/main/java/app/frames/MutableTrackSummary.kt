/*
 * Collects one face track's boxes, and the number of samples the track appeared in, while
 * detectTracks runs.
 */
package app.frames

import android.graphics.RectF

data class MutableTrackSummary(val boundingBoxes: MutableList<RectF> = ArrayList(), var framesWithBounds: Int = 0)

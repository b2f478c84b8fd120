package detection

import android.graphics.RectF

/** A face found in a video frame: its box in normalized 0..1 coordinates and the detector's label. */
data class Detection(val bounds: RectF, val label: String?)

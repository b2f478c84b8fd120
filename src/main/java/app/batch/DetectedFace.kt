/*
 * One detected face: its bounding box, optional eye boxes, and separate on/off flags for blur,
 * pixelate and cover.
 */
package app.batch

import android.graphics.Rect
import android.graphics.RectF
import java.util.UUID

data class DetectedFace(
    @JvmField val id: UUID,
    @JvmField val bounds: Rect,
    @JvmField val leftEyeBounds: RectF?,
    @JvmField val rightEyeBounds: RectF?,
    @JvmField val isBlurEnabled: Boolean,
    @JvmField val isPixelateEnabled: Boolean,
    @JvmField val isCoverEnabled: Boolean
)

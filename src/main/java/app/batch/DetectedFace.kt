package app.batch

import android.graphics.Rect
import android.graphics.RectF
import java.util.UUID

/**
 * Eye bounds may be null and use float RectF, unlike the integer face bounds.
 */
data class DetectedFace(
    val id: UUID,
    val bounds: Rect,
    val leftEyeBounds: RectF?,
    val rightEyeBounds: RectF?,
    val isBlurEnabled: Boolean,
    val isPixelateEnabled: Boolean,
    val isCoverEnabled: Boolean
)

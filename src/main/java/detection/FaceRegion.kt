package detection

import android.graphics.Rect
import java.util.UUID

/** A face found in an image, with which of the face effects are switched on for it. */
data class FaceRegion(
    val id: UUID,
    val rect: Rect,
    val isBlurEnabled: Boolean,
    val isPixelateEnabled: Boolean,
    val isCoverEnabled: Boolean,
)

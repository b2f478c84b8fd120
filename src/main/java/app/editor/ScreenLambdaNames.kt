package app.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import app.batch.BatchReviewPhoto
import app.batch.DetectedFace
import app.crop.HandlesRect
import app.crop2.CropState

// The names ScreenLambda reads, over the members that hold them.

/** State.value, as Java-style accessors. */
internal fun State<*>.getValue(): Any? = value
internal fun MutableState<Any?>.setValue(newValue: Any?) { value = newValue }

/** A rect's top-left corner and size, packed. */
internal fun Rect.topLeft(): Long = topLeft.packedValue
internal fun Rect.size(): Long = size.packedValue

/** The crop image and whether the guides show. */
internal val CropState.image: ImageBitmap? get() = imageBitmap
internal val CropState.showGuides: Boolean get() = gridlinesActive

/** The crop handles' touch rects. */
internal val HandlesRect.topLeftHandle: Rect get() = topLeft
internal val HandlesRect.topRightHandle: Rect get() = topRight
internal val HandlesRect.bottomLeftHandle: Rect get() = bottomLeft
internal val HandlesRect.bottomRightHandle: Rect get() = bottomRight
internal val HandlesRect.topHandle: Rect get() = top
internal val HandlesRect.bottomHandle: Rect get() = bottom
internal val HandlesRect.leftHandle: Rect get() = left
internal val HandlesRect.rightHandle: Rect get() = right

/** The faces a batch photo's review row lists. */
internal val BatchReviewPhoto.items: List<DetectedFace> get() = faces

/** A banner's ad request from the ad manager. */
internal fun app.ads.RewardedAdManager.request() = buildAdRequest()

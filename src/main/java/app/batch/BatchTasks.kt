package app.batch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.RectF
import android.media.FaceDetector
import android.net.Uri
import java.util.UUID
import kotlinx.coroutines.flow.update

/**
 * The batch view model's two watchers: kind 0 follows the ad manager's ads-disabled flag (on while
 * premium) into hasPremiumAccess, any other kind follows the rewarded ad's load state.
 */
class ObserveFlowsContinuation(private val viewModel: PhotoPrepViewModel, private val kind: Int) {
    suspend fun runInScope(unit: Unit) {
        val state = viewModel.uiState
        when (kind) {
            0 -> viewModel.adManager.adsDisabled.collect { premium -> state.update { it.copy(hasPremiumAccess = premium) } }
            else -> viewModel.adManager.loadState.collect { ad -> state.update { it.copy(rewardedAdState = ad) } }
        }
    }
}

/** Decodes a picked photo, mutable; [downscale] keeps its longer side within 2048 px. */
class LoadBitmapContinuation(
    private val viewModel: PhotoPrepViewModel,
    private val uri: Uri,
    private val downscale: Boolean,
) {
    fun runInScope(unit: Unit): Bitmap {
        val resolver = viewModel.context.contentResolver
        val decoded = runCatching {
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(resolver, uri), DownscaleHeaderListener(downscale, viewModel))
        }.getOrNull() ?: resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalStateException("Cannot decode $uri")
        val bitmap = decoded.copy(Bitmap.Config.ARGB_8888, true)
        if (!downscale || maxOf(bitmap.width, bitmap.height) <= 2048) return bitmap
        val scale = 2048f / maxOf(bitmap.width, bitmap.height)
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    }
}

/**
 * Finds the faces of a photo with the platform's face detector, on the photo scaled to at most
 * 1024 px; the result's imageSize is that detection size (the face boxes' coordinate space).
 */
class KotlinFaceDetector(private val context: Context, private val uri: Uri) {
    fun runInScope(unit: Unit): FaceDetectionResult {
        val source = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalStateException("Cannot decode $uri")
        val scale = minOf(1f, 1024f / maxOf(source.width, source.height))
        // The platform detector needs RGB_565 and an even width.
        val width = ((source.width * scale).toInt().coerceAtLeast(2)) and 1.inv()
        val height = (source.height * scale).toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.RGB_565, false)
        val found = arrayOfNulls<FaceDetector.Face>(MAX_FACES)
        val count = runCatching { FaceDetector(width, height, MAX_FACES).findFaces(scaled, found) }.getOrDefault(0)
        val faces = ArrayList<DetectedFace>()
        for (face in found.take(count)) {
            if (face == null) continue
            val mid = android.graphics.PointF().also { face.getMidPoint(it) }
            val eyes = face.eyesDistance()
            // A face is about two eye distances wide and three high around the eyes' midpoint.
            val bounds = Rect((mid.x - eyes).toInt(), (mid.y - eyes).toInt(), (mid.x + eyes).toInt(), (mid.y + eyes * 2f).toInt())
            val r = eyes * 0.3f
            faces += DetectedFace(
                UUID.randomUUID(), bounds,
                RectF(mid.x - eyes / 2f - r, mid.y - r, mid.x - eyes / 2f + r, mid.y + r),
                RectF(mid.x + eyes / 2f - r, mid.y - r, mid.x + eyes / 2f + r, mid.y + r),
                true, true, true,
            )
        }
        return FaceDetectionResult(faces, (width.toLong() shl 32) or height.toLong())
    }

    private companion object {
        const val MAX_FACES = 10
    }
}

/**
 * Gets the rewarded ad of the batch unlock ready; a retry after a failed ad (expectedRewards > 1)
 * shows the load-failed message and loads a fresh ad.
 */
internal suspend fun runRewardUnlock(viewModel: PhotoPrepViewModel, expectedRewards: Int) {
    if (expectedRewards > 1) viewModel.uiState.update { it.copy(rewardErrorMessage = "reward_load_failed") }
    viewModel.adManager.load(expectedRewards > 1)
}

package app.batch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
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
 * Finds the faces of a photo with ML Kit's face detector, as the editor does; the result's
 * imageSize is the decoded photo's size (the face boxes' coordinate space).
 */
class KotlinFaceDetector(private val context: Context, private val uri: Uri) {
    fun runInScope(unit: Unit): FaceDetectionResult {
        val image = InputImage.fromFilePath(context, uri)
        val detector = FaceDetection.getClient(FaceDetectorOptions.Builder().setMinFaceSize(0.1f).build())
        val found = try { Tasks.await(detector.process(image)) } finally { detector.close() }
        val faces = ArrayList<DetectedFace>()
        for (face in found) faces += DetectedFace(UUID.randomUUID(), face.boundingBox, null, null, true, true, true)
        return FaceDetectionResult(faces, (image.width.toLong() shl 32) or image.height.toLong())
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

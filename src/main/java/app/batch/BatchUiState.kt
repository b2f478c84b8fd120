package app.batch

import android.net.Uri
import androidx.compose.ui.graphics.Color
import app.ui.batch.BatchStage

/**
 * Defaults describe a fresh session: Selection stage, nothing selected, blur effect, review off,
 * not busy, and no premium or rewarded unlock.
 */
data class BatchUiState(
    val stage: BatchStage = BatchStage.Selection,
    val selectedUris: List<Uri?> = emptyList(),
    val effect: EffectType = EffectType.BLUR,
    val settings: BatchEffectSettings = BatchEffectSettings(20.0f, 20.0f, Color(0xFFBC5AF9), BoundaryShape.RECTANGLE),
    val reviewEnabled: Boolean = false,
    val reviewPhotos: List<Uri?> = emptyList(),
    val processingProgress: BatchProgress = BatchProgress(),
    val errorMessage: String? = null,
    val isBusy: Boolean = false,
    val hasPremiumAccess: Boolean = false,
    val isRewardedUnlockGranted: Boolean = false,
    val rewardedAdState: RewardedAdState = RewardedAdState.Idle,
    val rewardErrorMessage: String? = null,
)

/*
 * Holds the immutable state of the batch screen: stage, chosen photos, effect and its settings,
 * review and progress data, errors, busy flag, and premium and rewarded-ad flags. Each update
 * builds a new instance, and the companion adds a bit-mask copy for Java code.
 */
package app.batch

import android.net.Uri
import androidx.compose.ui.graphics.Color
import app.ads.RewardedAdState
import app.ui.batch.BatchStage

data class BatchUiState(
    @JvmField val stage: BatchStage = BatchStage.Selection,
    @JvmField val selectedUris: List<Uri> = emptyList(),
    @JvmField val effect: EffectType = EffectType.BLUR,
    @JvmField val settings: BatchEffectSettings = BatchEffectSettings(20.0f, 20.0f, Color(0xFFBC5AF9), BoundaryShape.RECTANGLE),
    @JvmField val reviewEnabled: Boolean = false,
    @JvmField val reviewPhotos: List<BatchReviewPhoto> = emptyList(),
    @JvmField val processingProgress: BatchProgress = BatchProgress(),
    @JvmField val errorMessage: String? = null,
    @JvmField val isBusy: Boolean = false,
    @JvmField val hasPremiumAccess: Boolean = false,
    @JvmField val isRewardedUnlockGranted: Boolean = false,
    @JvmField val rewardedAdState: RewardedAdState = RewardedAdState.Idle,
    @JvmField val rewardErrorMessage: String? = null,
) {
    companion object {
        /**
         * The copy Java callers make: a set bit of [mask] keeps that field (bit 0 = stage … bit 12
         * = rewardErrorMessage), a clear bit takes the argument.
         */
        @JvmStatic
        fun `copy$default`(
            s: BatchUiState, stage: BatchStage?, selectedUris: List<Uri>?, effect: EffectType?,
            settings: BatchEffectSettings?, reviewEnabled: Boolean, reviewPhotos: List<BatchReviewPhoto>?,
            processingProgress: BatchProgress?, errorMessage: String?, isBusy: Boolean,
            hasPremiumAccess: Boolean, isRewardedUnlockGranted: Boolean, rewardedAdState: RewardedAdState?,
            rewardErrorMessage: String?, mask: Int,
        ): BatchUiState {
            // Tests one bit of mask; for example mask 5 (binary 101) keeps stage and effect and
            // takes every other field from the arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // Arguments follow the constructor's order. For a non-null field, a clear bit with a
            // null argument throws NullPointerException at !!, while the two error messages accept
            // null, so a clear bit with null clears them.
            return BatchUiState(
                if (keep(0)) s.stage else stage!!,
                if (keep(1)) s.selectedUris else selectedUris!!,
                if (keep(2)) s.effect else effect!!,
                if (keep(3)) s.settings else settings!!,
                if (keep(4)) s.reviewEnabled else reviewEnabled,
                if (keep(5)) s.reviewPhotos else reviewPhotos!!,
                if (keep(6)) s.processingProgress else processingProgress!!,
                if (keep(7)) s.errorMessage else errorMessage,
                if (keep(8)) s.isBusy else isBusy,
                if (keep(9)) s.hasPremiumAccess else hasPremiumAccess,
                if (keep(10)) s.isRewardedUnlockGranted else isRewardedUnlockGranted,
                if (keep(11)) s.rewardedAdState else rewardedAdState!!,
                if (keep(12)) s.rewardErrorMessage else rewardErrorMessage,
            )
        }
    }
}

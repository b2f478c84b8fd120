package app.batch

import androidx.lifecycle.viewModelScope

/** ActionRunner's name for the batch view model. */
typealias BatchViewModel = PhotoPrepViewModel

/** An event the batch screens hand to their callback. */
interface BatchEvent

/**
 * The batch unlock's rewarded-ad callbacks that take a value: kind 0 (reward earned) grants the
 * unlock (RewardUnlockCoroutine 1), kind 1 (ad error) reports it (BatchSelectionHandler 1).
 */
class BatchAdAction(val kind: Int, val viewModel: PhotoPrepViewModel) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) dj.b0_2.w(viewModel.viewModelScope, null, null, RewardUnlockCoroutine(viewModel, null, 1), 3)
        else BatchSelectionHandler(1, viewModel).invoke(null)
    }
}

/** The batch unlock's dismissal: without a granted unlock it reports the ad as not completed. */
class BatchAdFailure(val kind: Int, val viewModel: PhotoPrepViewModel) : () -> Unit {
    override fun invoke() {
        if (!viewModel.uiState.value.isRewardedUnlockGranted)
            dj.b0_2.w(viewModel.viewModelScope, null, null, RewardUnlockCoroutine(viewModel, null, 0), 3)
    }
}

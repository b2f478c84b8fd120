package app.effects.ui

import androidx.lifecycle.viewModelScope
import app.effects.EditorViewModel
import app.effects.RewardCoroutine

/**
 * The image unlock's rewarded-ad callbacks that take a value: kind 6 (reward earned) grants the
 * free saves (RewardCoroutine 2), kind 7 (ad error) reports the failed load (RewardCoroutine 3).
 */
class ImageAdAction(val viewModel: EditorViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        dj.b0_2.w(viewModel.viewModelScope, null, null, RewardCoroutine(viewModel, null, if (kind == 6) 2 else 3), 3)
    }
}

/** The image unlock's dismissal callback (ViewModelDismiss kind 9: dismissed without the reward). */
class ImageAdFailure(val viewModel: EditorViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        ViewModelDismiss(viewModel, kind).invoke()
    }
}

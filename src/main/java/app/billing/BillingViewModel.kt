package app.billing

import app.ui.LaunchLambda
import androidx.lifecycle.ScopeLambda
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch2.Builders
import gj.LambdaFlow
import hf.BillingScreenData
import app.session.StateLambda
import ig.UiStateWrapper
import kf.BillingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BillingViewModel(
    @JvmField val billingRepository: BillingRepository,
) : ViewModel() {
    @JvmField
    val mutableState: MutableStateFlow<UiStateWrapper<BillingScreenData>> = MutableStateFlow<UiStateWrapper<BillingScreenData>>(UiStateWrapper<BillingScreenData>(6, BillingScreenData(emptyList())))

    @JvmField
    val state: StateFlow<UiStateWrapper<BillingScreenData>> = mutableState.asStateFlow()

    init {
        refresh()
        val products = billingRepository.observe()
        val observed = LambdaFlow(products, ScopeLambda(this, null, 9), 2)
        val handled = LambdaFlow(observed, BillingCollectLambda(this, null))
        // The collection runs in viewModelScope and so ends when the view model is cleared.
        Builders.launch(viewModelScope, null, null, LaunchLambda(handled, null, 5), 3)
    }

    fun refresh() {
        val scope = viewModelScope
        // A load is launched only while the state is not yet loaded. Calls after that return at
        // once.
        if (mutableState.value.loaded) {
            return
        }
        Builders.launch(scope, null, null, StateLambda(mutableState, null, this, 8), 3)
    }
}

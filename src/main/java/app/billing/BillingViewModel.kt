/*
 * Holds the paywall's product list, purchase flow state and one-shot error message. It forwards
 * refresh, purchase and restore to the billing repository on viewModelScope. State starts as a
 * wrapper with code 6 and no products. The collector started in init replaces it with SUCCESS
 * whenever the repository emits a non-empty list. Refresh and restore failures land in message.
 */
package app.billing

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import hf.BillingScreenData
import ig.UiStateWrapper
import kf.BillingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.PaywallState

class BillingViewModel(
    @JvmField val billingRepository: BillingRepository,
) : ViewModel() {
    @JvmField
    val mutableState: MutableStateFlow<UiStateWrapper<BillingScreenData>> = MutableStateFlow<UiStateWrapper<BillingScreenData>>(UiStateWrapper<BillingScreenData>(6, BillingScreenData(emptyList())))

    @JvmField
    val state: StateFlow<UiStateWrapper<BillingScreenData>> = mutableState.asStateFlow()

    /** A failed purchase or restore, shown once by the paywall. */
    @JvmField
    val message: MutableStateFlow<String?> = MutableStateFlow(null)

    /** The purchase flow: in progress from a product tap until the store answers. */
    @JvmField
    val uiState: MutableStateFlow<ig.PurchaseState> = MutableStateFlow(ig.PurchaseState())

    init {
        refresh()
        // Collection runs for as long as viewModelScope lives and stops when the ViewModel is
        // cleared.
        viewModelScope.launch {
            // An empty emission is ignored, so it never replaces a list already shown.
            billingRepository.observe().collect { products ->
                if (products.isNotEmpty()) mutableState.value = UiStateWrapper(UiStateWrapper.SUCCESS, BillingScreenData(products))
            }
        }
    }

    fun refresh() {
        val scope = viewModelScope
        // Once the current wrapper reports loaded, a repeat call starts no coroutine.
        if (mutableState.value.loaded) {
            return
        }
        scope.launch {
            // runCatching turns a thrown exception into false, so an exception and a false result
            // set the same message.
            if (!runCatching { billingRepository.refresh() }.getOrDefault(false)) message.value = "The store is unavailable"
        }
    }

    /** The purchase job is the first commit's SuspendTask task 11 (in progress, purchase, message on failure). */
    @Suppress("UNCHECKED_CAST")
    fun purchase(activity: Activity, product: PaywallState) {
        viewModelScope.launch(block = androidx.lifecycle.SuspendTask(uiState, null, this, activity, product) as suspend CoroutineScope.() -> Unit)
    }

    fun restore() {
        viewModelScope.launch {
            if (!runCatching { billingRepository.restore() }.getOrDefault(false)) message.value = "The store is unavailable"
        }
    }
}

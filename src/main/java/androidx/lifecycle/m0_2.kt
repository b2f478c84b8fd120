package androidx.lifecycle

import app.billing.BillingViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import model.PaywallState

/**
 * The paywall's purchase job: marks the purchase flow in progress, runs the store purchase of
 * [product] from [activity], and clears the mark when the store has answered; a failure becomes the
 * view model's message.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class m0_2(
    @JvmField val uiState: Any?,
    completion: Any?,
    @JvmField val viewModel: BillingViewModel,
    @JvmField val activity: android.app.Activity,
    @JvmField val product: PaywallState,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val state = uiState as MutableStateFlow<ig.PurchaseState>
        state.value = state.value.copy(inProgress = true)
        try {
            viewModel.billingRepository.purchase(activity, product)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.message.value = e.message ?: "purchase_failed"
        } finally {
            state.value = state.value.copy(inProgress = false)
        }
    }
}

package kf

import android.app.Activity
import android.content.Context
import billing.BillingManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import model.PaywallState

/**
 * The paywall's store side: the products with prices and purchase state (through BillingManager),
 * purchase and restore. Premium itself is the app's BillingRepository, which is asked to re-read
 * the purchases whenever one is seen.
 */
class BillingRepository(
    context: Context,
    dispatcher: CoroutineDispatcher,
    private val premium: app.billing.BillingRepository,
) {
    private val manager = BillingManager(context, dispatcher)
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    val isPremium: StateFlow<Boolean> get() = premium.isPremium

    init {
        scope.launch {
            manager._products.collect { products -> if (products.any { it.isPurchased }) premium.refreshAsync() }
        }
    }

    fun observe(): Flow<List<PaywallState>> = manager._products

    /** Reads the products and the owned purchases; false when the store did not answer in time. */
    suspend fun refresh(): Boolean {
        val done = withTimeoutOrNull(STORE_TIMEOUT_MS) { manager.refreshProductsAndPurchases() } != null
        premium.refreshAsync()
        return done
    }

    suspend fun purchase(activity: Activity, product: PaywallState) {
        withTimeoutOrNull(STORE_TIMEOUT_MS) { manager.launchPurchaseFlow(activity, product) }
            ?: throw errors.BillingException("The store did not answer")
    }

    /** Restoring is reading the owned purchases again. */
    suspend fun restore(): Boolean = refresh()

    private companion object {
        const val STORE_TIMEOUT_MS = 5_000L
    }
}

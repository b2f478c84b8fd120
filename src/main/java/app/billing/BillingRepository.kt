/*
 * Keeps one premium flag for the app in a StateFlow, fed by two paths: the Play Billing client's
 * purchase-update listener and an explicit refresh that connects and then queries owned one-time
 * products. Both paths end in applyPurchases, which recomputes the flag from the whole list it is
 * given. refresh runs on the given dispatcher, connects first, and skips the query when the
 * connection fails or takes longer than five seconds. refreshAsync starts the same work in the
 * repository's own scope.
 */
package app.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Premium status from Google Play: premium while any one-time purchase is in the PURCHASED state.
 * Without a reachable store (no Play Store, a failed or timed-out connection) it stays unpaid.
 */
class BillingRepository(
    context: Context,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * A SupervisorJob means one failed refresh does not cancel the scope, so later refreshAsync
     * calls still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private val premiumState = MutableStateFlow(false)
    val isPremium: StateFlow<Boolean> = premiumState.asStateFlow()

    /** The same status under the name the settings screen reads. */
    val premiumStatus: StateFlow<Boolean> get() = isPremium

    /**
     * Purchase updates outside a refresh arrive here; a non-OK response code or a null list leaves
     * the flag unchanged.
     */
    private val purchasesListener = PurchasesUpdatedListener { result, purchases ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            applyPurchases(purchases)
        }
    }

    private val client: BillingClient = BillingClient.newBuilder(context.applicationContext ?: context)
        .setListener(purchasesListener)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** Connects if needed and reads the owned purchases; on any failure the status is left as it is. */
    suspend fun refresh() = withContext(dispatcher) {
        if (!connect()) return@withContext
        // The result is null both when the five-second timeout elapses and when the store answers
        // with a non-OK code, so either case keeps the old flag.
        val purchases = withTimeoutOrNull(CONNECT_TIMEOUT_MS) {
            suspendCancellableCoroutine { cont ->
                val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                // The isActive check drops a callback that arrives after the timeout has already
                // cancelled the wait, so resume is not called on a cancelled continuation.
                client.queryPurchasesAsync(params) { result, list ->
                    if (cont.isActive) cont.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else null)
                }
            }
        }
        if (purchases != null) applyPurchases(purchases)
    }

    /** Starts [refresh] in the repository's own scope. */
    fun refreshAsync() {
        scope.launch { refresh() }
    }

    private fun applyPurchases(purchases: List<Purchase>) {
        // This replaces the flag rather than merging into it: a list with no PURCHASED entry,
        // including an empty one, turns premium off, and pending purchases do not count.
        premiumState.value = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    private suspend fun connect(): Boolean {
        // A ready client skips startConnection. Otherwise the first of setup finished, disconnect
        // or the timeout decides the result, and a timeout becomes false through the elvis.
        if (client.isReady) return true
        return withTimeoutOrNull(CONNECT_TIMEOUT_MS) {
            suspendCancellableCoroutine { cont ->
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: BillingResult) {
                        if (cont.isActive) cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                    }

                    override fun onBillingServiceDisconnected() {
                        if (cont.isActive) cont.resume(false)
                    }
                })
            }
        } ?: false
    }

    private companion object {
        const val CONNECT_TIMEOUT_MS = 5_000L
    }
}

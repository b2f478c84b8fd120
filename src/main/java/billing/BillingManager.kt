/*
 * Wraps the Play Billing client to list one-time products, match them against owned purchases,
 * acknowledge unacknowledged purchases and start purchase flows. The connection is made lazily:
 * refreshProductsAndPurchases and launchPurchaseFlow call startConnection whenever connectionState
 * is not CONNECTED, and a dropped service schedules retryConnection with growing delays. A refresh
 * runs fetchProducts, then awaitPurchases, merges their results in mergeProductDetails and
 * publishes them through productsState. It then hands the purchases to processPurchases, which
 * acknowledges them and merges again. Each purchase update reported by the client reruns this
 * whole refresh in the manager's own scope.
 */
package billing

import android.app.Activity
import android.content.Context
import catalog.PremiumProductType
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.android.gms.common.GoogleApiAvailability
import errors.BillingException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.LogHolder
import model.PaywallState
import model.ProductType
import model.PurchaseRecord
import model.PurchaseStatus
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds one BillingClient reference that each startConnection call replaces; the context is used
 * both to build the client and for the availability checks in init.
 */
class BillingManager(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Null until startConnection first runs. While it is null, queryProductDetails and
     * launchPurchaseFlow throw BillingException, and awaitPurchases returns an empty list.
     */
    private var billingClient: BillingClient? = null

    /**
     * Serialises startConnection so two callers cannot build and connect clients at the same time;
     * the lock stays held until the setup callback resumes the waiting coroutine.
     */
    private val lock = Mutex()

    /**
     * The SupervisorJob keeps one failed launch, from the purchase listener or a retry, from
     * cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Replaced as a whole by refreshProductsAndPurchases and merged again in processPurchases once
     * acknowledgements finish; _products exposes it read-only.
     */
    private val productsState = MutableStateFlow<List<PaywallState>>(emptyList())
    val _products: StateFlow<List<PaywallState>> = productsState.asStateFlow()

    /**
     * Starts DISCONNECTED so the first refresh or purchase connects. Any value other than
     * CONNECTED, including RETRY, makes callers start a new connection.
     */
    private val connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)

    /**
     * Ignores the result and purchase list it is handed and reloads everything instead; errors are
     * only logged because nothing awaits this launch.
     */
    private val listener = PurchasesUpdatedListener { _, _ ->
        scope.launch {
            try {
                refreshProductsAndPurchases()
            } catch (e: Exception) {
                LogHolder.log.error()
            }
        }
    }

    /**
     * Makes up to three acknowledgement attempts per unacknowledged purchase, one purchase after
     * another, since map runs the suspending calls in order. For example, two failures followed by
     * a success give Acknowledged after about 2 s of waiting. A purchase that fails all three
     * attempts keeps its Unacknowledged record, and no exception leaves this method.
     */
    suspend fun processPurchases(purchases: List<PurchaseRecord>) {

        LogHolder.log.info()

        val updatedPurchases = purchases.map { purchase ->
            if (purchase.status == PurchaseStatus.Unacknowledged) {
                var retries = 0
                var ackSuccess = false
                var lastError: Exception? = null

                while (retries < 3 && !ackSuccess) {
                    try {
                        // The first attempt runs at once, so a purchase that never succeeds waits
                        // about 2 s in total before it is given up.
                        if (retries > 0) delay(1000L)
                        // Resumes immediately before each acknowledgement attempt
                        suspendCancellableCoroutine<Unit> { continuation ->
                            continuation.resume(Unit)
                        }
                        acknowledgePurchase(purchase)
                        ackSuccess = true
                    } catch (e: Exception) {
                        lastError = e
                        LogHolder.log.debug()
                        // Counted only on failure, so the loop ends with ackSuccess false once
                        // retries reaches 3.
                        retries++
                    }
                }

                if (ackSuccess) {
                    purchase.copy(
                        isAcknowledged = true,
                        status = PurchaseStatus.Acknowledged
                    )
                } else {
                    LogHolder.log.error()
                    purchase
                }
            } else purchase
        }

        // Update the StateFlow atomically
        productsState.update { current ->
            mergeProductDetails(current, updatedPurchases)
        }
    }

    /**
     * Turns the callback API into a suspend call. It resumes on response code 0, the library's OK
     * code, and otherwise throws BillingException with the debug message, which processPurchases
     * catches in order to retry.
     */
    private suspend fun acknowledgePurchase(purchase: PurchaseRecord) {

        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        suspendCancellableCoroutine<Unit> { cont ->
            billingClient?.acknowledgePurchase(acknowledgeParams) { billingResult ->
                if (billingResult.responseCode == 0) {
                    cont.resume(Unit)
                } else {
                    cont.resumeWithException(BillingException(billingResult.debugMessage))
                }
            }
        }

    }

    /**
     * Builds a fresh client on every call, with the shared purchase listener and pending one-time
     * purchases enabled, then suspends until setup reports back. It returns true only for response
     * code 0.
     */
    private suspend fun startConnection(): Boolean = withContext(dispatcher) {
        lock.withLock {
            suspendCancellableCoroutine<Boolean> { continuation ->
                val client = BillingClient.newBuilder(context)
                    .setListener(listener)
                    .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
                    )
                    .build()
                billingClient = client
                client.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        val connected = billingResult.responseCode == 0
                        connectionState.value =
                            if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
                        // isActive guards against a second resume when a disconnect arrives after
                        // setup has already resumed the continuation.
                        if (continuation.isActive) continuation.resume(connected)
                    }

                    // Can also fire long after a successful setup; in that case it only marks the
                    // state and schedules retryConnection.
                    override fun onBillingServiceDisconnected() {
                        connectionState.value = ConnectionState.DISCONNECTED
                        if (continuation.isActive) continuation.resume(false)
                        scope.launch { retryConnection() }
                    }
                })
            }
        }
    }

    /**
     * Only logs whether the Play Store package is installed and whether Play services report
     * success (0); neither result changes later behaviour.
     */
    init {
        try {
            // getPackageInfo throws when the package is not installed, which lands in the catch.
            context.packageManager.getPackageInfo("com.android.vending", 0)
            LogHolder.log.info()
        } catch (e: Exception) {
            LogHolder.log.warn()
        }
        // Without the Play services version in the manifest the check throws: then they count as unavailable.
        val availability = runCatching { GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) }.getOrDefault(-1)
        if (availability == 0) {
            LogHolder.log.info()
        } else {
            LogHolder.log.warn()
        }
    }

    private val acknowledgeListener = AcknowledgePurchaseResponseListener { }

    /**
     * Turns every entry of PremiumProductType.products that Play returns into a one-time
     * PaywallState marked NotPurchased; purchase status is filled in later by mergeProductDetails.
     * Items without one-time offer details get the price text Unavailable. A failed query gives an
     * empty list rather than an exception, because queryProductDetails absorbs errors.
     */
    suspend fun fetchProducts(): List<PaywallState> {

            LogHolder.log.info()

            // Query Google Play for available products
            val products = buildProductDetailsParams(
                products = PremiumProductType.products
            )

            LogHolder.log.info()

            val productDetailsList = queryProductDetails(products)

            LogHolder.log.info()

            val result = productDetailsList.map { product ->

                PaywallState(
                    id = product.productId,
                    name = product.name,
                    description = product.description,
                    price = product.oneTimePurchaseOfferDetails?.formattedPrice
                        ?: "Unavailable",
                    productType = ProductType.ONE_TIME,
                    purchaseType = PurchaseStatus.NotPurchased
                )

            }

            LogHolder.log.info()

            return result
    }

    /**
     * Maps each product type to the library's type string, subs or inapp, and bundles all ids into
     * one query, in the map's iteration order.
     */
    private fun buildProductDetailsParams(
        products: Map<String, ProductType>
    ): QueryProductDetailsParams {

        LogHolder.log.info()

        val productList = products.map { (productId, productType) ->
            val formattedProductType = when (productType) {
                ProductType.SUBS -> "subs"
                ProductType.ONE_TIME -> "inapp"
            }

            LogHolder.log.info()

            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(formattedProductType)
                .build()
        }

        return QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

    }

    /**
     * Connects if needed, loads details and purchases, and publishes the merge before
     * acknowledging. Observers therefore first see Unacknowledged and later Acknowledged. A failed
     * connection throws before the try block; any later failure is rethrown wrapped in
     * BillingException.
     */
    suspend fun refreshProductsAndPurchases() {
        if (connectionState.value != ConnectionState.CONNECTED) {
            if (!startConnection()) {
                throw BillingException("Failed to establish billing connection")
            }
        }

        try {
            LogHolder.log.info()

            val productsDeferred = fetchProducts()

            val productsResult = productsDeferred
            val purchases = awaitPurchases()

            val result = mergeProductDetails(productsResult, purchases)
            productsState.value = result

            processPurchases(purchases)

            LogHolder.log.info()
            LogHolder.log.info()

        } catch (e: Exception) {
            LogHolder.log.error()
            throw BillingException("Failed to update products and purchases", e)
        }
    }

    /**
     * Returns the details list only for response code 0, treating a null list as empty. A non-zero
     * code, a missing client or any thrown exception also yields an empty list, so an empty result
     * covers both failure and no matching products.
     */
    private suspend fun queryProductDetails(
        products: QueryProductDetailsParams
    ): List<ProductDetails> {

        LogHolder.log.info()

        return try {
            val client = billingClient
                ?: throw BillingException("Billing client not available")

            val productDetailsResult = withContext(dispatcher) {
                client.queryProductDetails(products)
            }

            // Check for response code
            val responseCode = productDetailsResult.billingResult.responseCode
            val debugMessage = productDetailsResult.billingResult.debugMessage
            val productKopies = productDetailsResult.productDetailsList

            LogHolder.log.info()
            LogHolder.log.info("\ud83d\udc49   Debug message: $debugMessage")
            LogHolder.log.info()

            when (responseCode) {
                0 -> {
                    productKopies.orEmpty() // Success case, return results
                }
                else -> {
                    LogHolder.log.warn("\ud83d\udc49 Failed to get product details: $debugMessage")
                    emptyList() // Indicate failure
                }
            }
        } catch (e: Exception) {
            LogHolder.log.error()
            emptyList() // Indicate failure
        }
    }


    /**
     * Connects if needed, queries details again for this one product and opens the Play purchase
     * screen. Returning normally only means the flow launched; the outcome arrives later through
     * the listener, which triggers a full refresh.
     */
    suspend fun launchPurchaseFlow(
        activity: Activity,
        product: PaywallState,
    ) {

        // Ensure connection before launching purchase
        if (connectionState.value != ConnectionState.CONNECTED) {
            if (!startConnection()) {
                throw BillingException("Cannot purchase: billing connection failed")
            }
        }

        val products = buildProductDetailsParams(
            products = mapOf(product.id to product.productType)
        )

        // Get product details
        val productKopies = queryProductDetails(products)
        // Throws when the query failed or Play did not return this id, because both cases leave no
        // match.
        val targetProduct = productKopies.firstOrNull { it.productId == product.id }
            ?: throw BillingException("Product Not Found")

        val builder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(targetProduct)

        // Offer token of the first subscription offer, if there is one (one-time products need none)
        val offerToken = when {
            targetProduct.subscriptionOfferDetails != null -> {
                targetProduct.subscriptionOfferDetails!!.firstOrNull()?.offerToken
            }
            else -> null
        }
        offerToken?.let { builder.setOfferToken(it) }

        val listOfParams = listOf(builder.build())

        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOfParams)
            .build()

        val builder1 = billingClient?.launchBillingFlow(activity, flowParams)
            ?: throw BillingException("Billing client not available")

        // Any code other than 0 is thrown as BillingException carrying the debug message.
        if (builder1.responseCode != 0) {
            throw BillingException("Purchase Failed: ${builder1.debugMessage}")
        }
    }

    /**
     * Queries owned one-time purchases, keeps only those in the PURCHASED state so pending ones
     * are dropped, and maps each to a PurchaseRecord. The record's status mirrors isAcknowledged.
     */
    private suspend fun awaitPurchases(): List<PurchaseRecord> {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType("inapp")
            .build()

        return withContext(dispatcher) {
            val client = billingClient ?: return@withContext emptyList()

            client.queryPurchasesAsync(params).purchasesList.filter { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            }.map { purchase ->
                PurchaseRecord(
                    productIds = purchase.products,
                    purchaseTime = purchase.purchaseTime,
                    purchaseToken = purchase.purchaseToken,
                    isAcknowledged = purchase.isAcknowledged,
                    status = if (purchase.isAcknowledged) {
                        PurchaseStatus.Acknowledged
                    } else {
                        PurchaseStatus.Unacknowledged
                    }
                )
            }
        }
    }


    /**
     * For each product, takes the first purchase whose productIds contain its id and copies that
     * purchase's status; products without one keep their current purchaseType. For example,
     * product a against purchases [{b}, {a,c} Acknowledged] becomes Acknowledged.
     */
    private fun mergeProductDetails(
        staticProducts: List<PaywallState>,
        dynamicPurchases: List<PurchaseRecord>
    ): List<PaywallState> {
        // Create a list of updated PaywallState instances
        return staticProducts.map { product ->
            // Find the matching dynamic purchase
            val purchase = dynamicPurchases.find {
                product.id in it.productIds
            }

            // Update the product's purchase status if a matching purchase is found, otherwise leave it unchanged
            if (purchase != null) {
                product.copy(purchaseType = purchase.status)
            } else {
                product
            }
        }
    }

    /**
     * Makes up to three attempts, waiting 1, 2 and then 3 s, and stops early once connected.
     * Because repeat is inline, each return leaves retryConnection itself. If the refresh throws
     * after a successful connect, the error is logged, and the next pass sees CONNECTED and stops.
     */
    private suspend fun retryConnection() {

        repeat(3) { a ->
            if (connectionState.value == ConnectionState.CONNECTED) {
                return
            }
            // RETRY is not CONNECTED, so a refresh or purchase call made during the wait starts
            // its own connection, serialised by the lock.
            connectionState.value = ConnectionState.RETRY
            delay((a + 1) * 1000L)
            try {
                val l = startConnection()
                if (l) {
                    refreshProductsAndPurchases()
                    return
                }
            } catch (e: Exception) {
                LogHolder.log.error()
            }
        }

    }

}

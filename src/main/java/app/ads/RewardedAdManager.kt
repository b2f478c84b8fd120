/*
 * Owns the app's ad state: it loads and shows a rewarded ad, loads and shows interstitials through
 * AdManagerCoroutine tasks, builds banners and shows the consent form. The load callbacks write
 * back into rewardedAd, interstitialAd, retryCount and _loadState, so those fields are shared with
 * RewardedLoadCallback and InterstitialLoadCallback. One disabled flag gates everything: while it
 * is set no ad requests are made, and show grants the reward directly. Background work runs in one
 * IO scope, and SDK load calls are switched to the main dispatcher.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.data.AdFrequencyRepository
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import ic.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Coordinates loading and presenting a [RewardedAd] while managing retry and presentation state.
 */
class RewardedAdManager(
    internal val context: Context,
    internal val repository: AdFrequencyRepository
) {

    /**
     * Only code in this module can change the flag; outside readers get the read-only view below,
     * which is also exposed under two more names.
     */
    internal val adsDisabledState = MutableStateFlow(false)
    val adsDisabled: StateFlow<Boolean> = adsDisabledState.asStateFlow()

    /** The same flag under the names the banners read. */
    val adsDisabledFlow: StateFlow<Boolean> get() = adsDisabled
    val hideAds: StateFlow<Boolean> get() = adsDisabled

    val bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID"
    val panelAdUnitId = "YOUR_PANEL_AD_UNIT_ID"

    var formRepository: ConsentInformation? = null

    /** The consent information of the last update request; the same value as [formRepository]. */
    var consentInformation: ConsentInformation?
        get() = formRepository
        set(value) {
            formRepository = value
        }

    private val initialized = MutableStateFlow(false)

    /** True once the ads SDK has been initialised for this manager. */
    val initializedState: StateFlow<Boolean> = initialized.asStateFlow()

    /**
     * Moves from Idle to Loading on a request, then to Loaded or an AdError from
     * RewardedLoadCallback, and to Showing when show presents the ad.
     */
    internal val _loadState = MutableStateFlow<RewardedAdState>(RewardedAdState.Idle)
    val loadState: StateFlow<RewardedAdState> = _loadState.asStateFlow()

    internal var onAdDismissed: (() -> Unit)? = null
    internal var onShowError: ((Throwable) -> Unit)? = null

    internal var retryCount = 0
    internal val maxRetries = 3
    internal val baseRetryDelayMillis = 30_000L
    internal val retryThreshold = 2

    var formLoader: ConsentForm? = null
    var activity: Activity? = null
    internal var interstitialAd: InterstitialAd? = null
    internal var rewardedAd: RewardedAd? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and the other tasks in it.
     */
    internal val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    internal val _isShowing = MutableStateFlow(false)

    /** Initialises the ads SDK, then loads the first rewarded ad and interstitial. */
    fun initialize() {
        MobileAds.initialize(context)
        // load(false) requests a rewarded ad unless one is already cached, and reloadAd starts the
        // interstitial load; markInitialized, not this method, sets initializedState.
        load(false)
        reloadAd()
    }

    fun markInitialized(value: Boolean) {
        initialized.value = value
    }

    fun createRequest(): AdRequest? {
        if (adsDisabledState.value) return null
        return AdRequest.Builder().build()
    }

    fun buildAdRequest(): AdRequest? = createRequest()

    /** A banner that starts loading at once; [onLoaded] hears whether it filled. */
    fun createBannerView(context: Context, onLoaded: (Boolean) -> Unit): AdView =
        AdView(context).apply {
            setAdSize(AdSize.BANNER)
            adUnitId = bannerAdUnitId
            adListener = object : AdListener() {
                override fun onAdLoaded() = onLoaded(true)
                override fun onAdFailedToLoad(error: LoadAdError) = onLoaded(false)
            }
            // When ads are disabled no request is built, so the banner never loads and onLoaded is
            // never called.
            createRequest()?.let { loadAd(it) }
        }

    fun preload() {
        if (!adsDisabledState.value) {
            coroutineScope.launch(Dispatchers.IO) {
                // Kind 1 counts one user action and shows the interstitial once the count reaches
                // retryThreshold.
                AdManagerCoroutine(this@RewardedAdManager, 1).execute()
            }
        }
    }

    /**
     * Both checks are needed: while an ad is showing, rewardedAd stays set but the state is
     * Showing, so this returns false.
     */
    fun isReady(): Boolean = rewardedAd != null && _loadState.value == RewardedAdState.Loaded

    fun loadConsentForm() {
        val activity = activity
        if (activity != null) {
            UserMessagingPlatform.loadConsentForm(
                context,
                { form ->
                    formLoader = form
                    // The form is kept in formLoader until the user dismisses it; a load failure
                    // is ignored.
                    form.show(activity) { formLoader = null }
                },
                { _ -> }
            )
        }
    }

    fun reloadAd() {
        if (adsDisabledState.value) {
            y_2.j()
            return
        }
        y_2.j()
        coroutineScope.launch(Dispatchers.IO) {
            AdManagerCoroutine(this@RewardedAdManager, 3).execute()
        }
    }

    fun load(forceReload: Boolean) {
        if (adsDisabledState.value) {
            y_2.j()
            rewardedAd = null
            _loadState.value = RewardedAdState.Idle
            return
        }
        // Without forceReload, a cached ad is reused and only the state is refreshed to Loaded.
        if (!forceReload && rewardedAd != null) {
            y_2.j()
            _loadState.value = RewardedAdState.Loaded
            return
        }
        val request = createRequest()
        if (request == null) {
            y_2.t()
            _loadState.value = AdError(code = -1, message = "ad_request_unavailable")
            return
        }
        _loadState.value = RewardedAdState.Loading
        coroutineScope.launch(Dispatchers.Main) {
            RewardedAd.load(
                context,
                "YOUR_REWARDED_AD_UNIT_ID",
                request,
                RewardedLoadCallback(this@RewardedAdManager)
            )
        }
    }

    fun show(
        activity: Activity,
        onUserEarnedReward: (RewardOutcome) -> Unit,
        onAdDismissed: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        if (adsDisabledState.value) {
            y_2.j()
            // With ads disabled, the reward is granted and dismissal is reported at once, without
            // showing anything.
            onUserEarnedReward(RewardOutcome.Granted)
            onAdDismissed()
            return
        }
        val ad = rewardedAd
        if (ad == null) {
            y_2.t()
            _loadState.value = AdError(code = -2, message = "not_ready")
            onError(IllegalStateException("Rewarded ad not ready"))
            // Reports the error to the caller, then starts a forced reload so a later call may
            // find an ad.
            load(true)
            return
        }
        // The callbacks are saved in fields, replacing those from any earlier call; the reward
        // lambda is passed straight to the SDK.
        this.onAdDismissed = onAdDismissed
        this.onShowError = onError
        _loadState.value = RewardedAdState.Showing
        ad.show(activity) { onUserEarnedReward(RewardOutcome.Granted) }
    }

    suspend fun isReadyAfterDelay(): Boolean {
        if (adsDisabledState.value) return false
        if (interstitialAd == null) return false
        // Returns true when the next counted action would reach the threshold: with retryThreshold
        // 2, a count of 1 gives 2 >= 2.
        return repository.getActionCount() + 1 >= retryThreshold
    }
}

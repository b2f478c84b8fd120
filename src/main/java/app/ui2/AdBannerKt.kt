/*
 * Embeds Mobile Ads `AdView` banners and medium-rectangle panels into Compose, and shows nothing
 * while the manager's `adsDisabledFlow` holds true. Each composable remembers a factory lambda.
 * The factory builds the `AdView`, takes its size and unit id from the manager, attaches a
 * listener that forwards SDK events to the caller's callbacks, and starts one load. `AndroidView`
 * calls that factory to create the view and destroys the view on release. The two non-composable
 * `AdBanner` overloads take a changed mask and a raw composer, wrap the composable call in a
 * lambda, and invoke it with that composer.
 */
@file:JvmName("AdBannerKt")
package app.ui2

import app.ads.RewardedAdManager as AdManager
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Banner ad view embedded into Compose through [AndroidView]. Nothing is shown
 * while ads are disabled.
 */
@Composable
fun AdBanner(
    adManager: AdManager,
    modifier: Modifier,
    onAdFailed: () -> Unit,
    onAdLoaded: () -> Unit = {},
) {
    // Collected as Compose state, so a new value from the manager's flow triggers recomposition
    // and can remove the banner through the early return below.
    val adsDisabled by adManager.adsDisabledFlow.collectAsState()
    val adLoaded = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The banner size follows the current screen width.
    val widthDp = LocalConfiguration.current.screenWidthDp
    if (adsDisabled) return
    // The factory is rebuilt only when the width, either callback or the manager changes, so the
    // listener it installs calls the callbacks current at that time.
    val factory = remember(widthDp, onAdFailed, onAdLoaded, adManager) {
        { ctx: Context ->
            AdView(ctx).apply {
                // Adaptive anchored size for the current orientation: a 360 dp wide screen yields
                // a 360 dp wide banner whose height the SDK picks.
                setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ctx, widthDp))
                adUnitId = adManager.bannerAdUnitId
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        adLoaded.value = true
                        onAdLoaded()
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        onAdFailed()
                    }
                }
                // A single load per created view; a failure only reaches `onAdFailed`, and nothing
                // here retries.
                loadAd(AdRequest.Builder().build())
            }
        }
    }
    // `onRelease` destroys the `AdView` when it leaves composition, so the ad's resources are
    // freed with it.
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = { view -> view.visibility = if (adsDisabled) View.GONE else View.VISIBLE },
        onRelease = { view -> view.destroy() },
    )
}

/** AdBanner as the compiled Java callers name it (changed mask first, composer last). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AdBanner(changed: Int, adManager: AdManager, modifier: Modifier?, onAdFailed: Function0<*>, composer: Any?) {
    // `onAdLoaded` keeps its no-op default, and the lambda is invoked with a changed value of 0
    // rather than the `changed` argument.
    val content: @Composable () -> Unit = { AdBanner(adManager, i1.r_2.unwrap(modifier), onAdFailed = { onAdFailed.invoke() }) }
    (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
}

/** AdBanner that also reports the load, with an explicit composer and changed mask (the video screen's banner). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AdBanner(adManager: Any, modifier: Any?, onLoaded: Function0<*>, onFailed: Function0<*>, composer: Any?, changed: Int) {
    // The parameter order here is loaded then failed, but they are passed to the composable as
    // `onAdFailed` then `onAdLoaded`.
    val content: @Composable () -> Unit = {
        AdBanner(adManager as AdManager, i1.r_2.unwrap(modifier as Modifier?), { onFailed.invoke() }, { onLoaded.invoke() })
    }
    (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
}

/**
 * Panel ad view embedded into Compose through [AndroidView]. Nothing is shown
 * while ads are disabled.
 */
@Composable
fun AdPanel(
    adManager: AdManager,
    modifier: Modifier,
    onClose: () -> Unit,
    onAdFailed: () -> Unit,
) {
    val adsDisabled by adManager.adsDisabledFlow.collectAsState()
    val adLoaded = remember { mutableStateOf(false) }
    if (adsDisabled) return
    // Keyed only on the manager, so `onClose` and `onAdFailed` stay as first captured until a
    // different manager is passed.
    val factory = remember(adManager) {
        { ctx: Context ->
            AdView(ctx).apply {
                // A fixed 300x250 dp size, unlike the width-based banner.
                setAdSize(AdSize.MEDIUM_RECTANGLE)
                adUnitId = adManager.panelAdUnitId
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        adLoaded.value = true
                    }

                    // Forwards the SDK's close event, fired when the user returns from the ad's
                    // overlay.
                    override fun onAdClosed() {
                        onClose()
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        onAdFailed()
                    }
                }
                loadAd(AdRequest.Builder().build())
            }
        }
    }
    AndroidView(
        factory = factory,
        modifier = modifier,
        onRelease = { view -> view.destroy() },
        update = { view -> view.visibility = if (adsDisabled) View.GONE else View.VISIBLE },
    )
}

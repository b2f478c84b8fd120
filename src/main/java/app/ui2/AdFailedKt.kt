/*
 * Shows the ad banner inside an elevated Material 3 `Surface` and passes banner load failures to
 * the caller. The non-composable overload takes a changed mask and a raw composer and invokes the
 * composable with that composer.
 */
@file:JvmName("AdFailedKt")
package app.ui2

import app.ads.RewardedAdManager as AdManager
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AdFailedContent(
    adManager: AdManager,
    modifier: Modifier = Modifier,
    onAdFailedToLoad: () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 3.dp,
        shadowElevation = 3.dp,
    ) {
        // A bare `Modifier` gives the banner no size of its own, and `onAdLoaded` keeps its no-op
        // default.
        AdBanner(adManager = adManager, modifier = Modifier, onAdFailed = onAdFailedToLoad)
    }
}

/** AdFailedContent as the compiled Java callers name it (changed mask first, composer last). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AdFailedContent(changed: Int, adManager: AdManager, modifier: i1.r_2?, onAdFailedToLoad: Function0<*>, composer: Any?) {
    // The changed mask is not forwarded; the lambda is invoked with 0.
    val content: @Composable () -> Unit = { AdFailedContent(adManager, i1.r_2.unwrap(modifier), { onAdFailedToLoad.invoke() }) }
    (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
}

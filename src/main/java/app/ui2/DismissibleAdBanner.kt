package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ads.RewardedAdManager

/** The banner with a close button; [onClose] hides it for the rest of the composition. */
@Composable
fun DismissibleAdBanner(adManager: RewardedAdManager, modifier: Modifier, onClose: () -> Unit) {
    Box(modifier) {
        AdBannerContent(adManager, Modifier)
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}

/** DismissibleAdBanner as AdBanner (AdBannerKt2.kt) calls it: changed mask first, composer last. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DismissibleAdBanner(changed: Int, adManager: RewardedAdManager, modifier: i1.r_2, onClose: () -> Unit, composer: w0.l_2) {
    val content: @Composable () -> Unit = { DismissibleAdBanner(adManager, i1.r_2.unwrap(modifier), onClose) }
    (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
}

/** AdBannerContent with an explicit composer and changed mask, as AdBanner (AdBannerKt2.kt) calls it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AdBannerContent(adManager: RewardedAdManager, modifier: i1.r_2, composer: w0.l_2, changed: Int) {
    val content: @Composable () -> Unit = { AdBannerContent(adManager, i1.r_2.unwrap(modifier)) }
    (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
}

package banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ads.RewardedAdManager

/** The main screen's ad banner in post-form: hands on to the fullest twin, app.ui2.AdBanner (AdBannerKt.kt). */
object AdBanner {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun show(adManager: RewardedAdManager, modifier: i1.r_2?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { app.ui2.AdBanner(adManager, i1.r_2.unwrap(modifier), {}) }
        (content as Function2<Composer, Int, Unit>).invoke(w0.o_2.unwrap(composer), 0)
    }
}

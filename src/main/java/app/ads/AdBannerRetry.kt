package app.ads

import app.ui2.AdBanner

/** AdBanner's (AdBannerKt2.kt) restart block: composes it again with the same arguments. */
class AdBannerRetry(
    private val adManager: RewardedAdManager,
    private val modifier: i1.r_2,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        AdBanner(adManager, modifier, composer as w0.l_2, w0.b_2.C(changed or 1))
        return Unit
    }
}

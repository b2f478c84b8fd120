/*
 * Draws a banner for the RewardedAdManager, but only while the value derived from
 * adManager.hideAds is false. A boolean state starting at true is created only when the value from
 * L equals w0.k_2.a. While that boolean is true, the banner goes through DismissibleAdBanner with
 * a close callback that sets it to false. Once it is false, AdBannerContent draws the banner
 * instead. If the body is skipped, R runs instead, and in either case an AdBannerRetry with the
 * same arguments is attached through t.
 */
package app.ui2

import app.ads.AdBannerRetry
import app.ads.RewardedAdManager
import dc.nd_2

fun AdBanner(adManager: RewardedAdManager, modifier: i1.r_2, composer: w0.l_2?, changed: Int) {
    val composer2 = composer as w0.o_2
    composer2.Z(1094647927)
    var dirty = (if (composer2.i(adManager)) 4 else 2) or changed
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer2.g(modifier)) 32 else 16)
    }

    // Mask 19 tests the bits worth 1, 2 and 16. With changed 0 and both checks false, dirty is 2
    // or 16 = 18, and 18 and 19 equals 18, so the body is skipped only if B also returns true.
    if (!((dirty and 19) == 18 && composer2.B())) {
        var adBanner = nd_2.b(adManager.hideAds, composer2)
        composer2.X(543411408)
        var stateSlot = composer2.L()
        if (stateSlot == w0.k_2.a) {
            stateSlot = w0.b_2.u(true)
            composer2.i0(stateSlot)
        }
        var mutableState = stateSlot as w0.v0_2
        composer2.p(false)
        if (!(adBanner.value as Boolean)) {
            val rememberCompose = a0.r_2.d(i1.c_2.A, false)
            val keyHash = composer2.P
            val localMap = composer2.m()
            val fillStack = i1.a_2.c(modifier, composer2)
            val nodeFactory = g2.j.b
            composer2.b0()

            if (composer2.O) composer2.l(nodeFactory) else composer2.l0()

            var setPolicy = g2.j.f
            w0.b_2.z(rememberCompose, setPolicy, composer2)

            var listener = g2.j.e
            w0.b_2.z(localMap, listener, composer2)

            var setHash = g2.j.g
            if (composer2.O || composer2.L() != keyHash) {
                s.c_2.p(keyHash, composer2, keyHash, setHash)
            }
            w0.b_2.z(fillStack, g2.j.d, composer2)


            if (mutableState.value as Boolean) {
                composer2.X(-1403654501)
                composer2.X(508916350)
                var closeSlot = composer2.L()
                if (closeSlot == w0.k_2.a) {
                    closeSlot = { mutableState.value = false }
                    composer2.i0(closeSlot)
                }
                var binding = closeSlot as () -> Unit
                composer2.p(false)

                // Forwards the manager and modifier bits plus 3072. With dirty 18 this passes 2 or
                // 16 or 3072 = 3090.
                DismissibleAdBanner((dirty and 112) or ((dirty and 14) or 3072), adManager, modifier, binding, composer2)
                composer2.p(false)
            } else {
                composer2.X(-1403282408)
                AdBannerContent(adManager, modifier, composer2, dirty and 126)
                composer2.p(false)
            }

            composer2.p(true)
        }
    } else {
       composer2.R()
    }
    var scopeUpdate = composer2.t()
    if (scopeUpdate != null) scopeUpdate.d = AdBannerRetry(adManager, modifier, changed, 0)
}

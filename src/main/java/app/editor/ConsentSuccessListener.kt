package app.editor

import app.ads.RewardedAdManager
import com.google.android.ump.ConsentInformation

/**
 * The consent update succeeded: when consent is required and a form is available, the ad manager
 * loads and shows the consent form.
 */
class ConsentSuccessListener(
    @JvmField val kind: Int,
    @JvmField val manager: RewardedAdManager,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        val info = manager.consentInformation ?: return
        if (info.consentStatus == ConsentInformation.ConsentStatus.REQUIRED && info.isConsentFormAvailable) {
            manager.loadConsentForm()
        }
    }
}

// Stand-in for UMP's ConsentInformation implementation (invented name app.consent.ConsentInfo; UMP
// is not served). The answer is kept in the app's SharedPreferences ("ump"); until one is given a
// consent update reports REQUIRED, after it OBTAINED; the form stays available to change the answer.
package app.consent

import android.app.Activity
import android.content.Context
import app.common.ConsentUpdateTask
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.ConsentRequestParameters
import java.util.concurrent.Executor

class ConsentInfo(@JvmField val components: ConsentComponents) : ConsentInformation {
    @JvmField val lock = Any()
    @JvmField var updateRequested = false
    @JvmField var requestParameters: ConsentRequestParameters? = null

    private val prefs = components.context.getSharedPreferences("ump", Context.MODE_PRIVATE)

    @Volatile
    override var consentStatus: Int = prefs.getInt("status", ConsentStatus.UNKNOWN)
        private set

    override val isConsentFormAvailable: Boolean
        get() = consentStatus == ConsentStatus.REQUIRED || consentStatus == ConsentStatus.OBTAINED

    override fun canRequestAds(): Boolean =
        consentStatus == ConsentStatus.OBTAINED || consentStatus == ConsentStatus.NOT_REQUIRED

    override fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
    ) {
        synchronized(lock) { updateRequested = true }
        requestParameters = params
        (components.backgroundExecutor as Executor).execute(ConsentUpdateTask(components, activity, params, onSuccess, onFailure, 5))
    }

    /** The result of an update: what was answered, or REQUIRED while nothing was. */
    fun applyUpdate() {
        val stored = prefs.getInt("status", ConsentStatus.UNKNOWN)
        consentStatus = if (stored == ConsentStatus.OBTAINED) ConsentStatus.OBTAINED else ConsentStatus.REQUIRED
    }

    /** The form's answer: either way the consent decision is obtained. */
    fun recordAnswer(consented: Boolean) {
        prefs.edit().putInt("status", ConsentStatus.OBTAINED).putBoolean("personalised", consented).apply()
        consentStatus = ConsentStatus.OBTAINED
    }

    override fun reset() {
        prefs.edit().clear().apply()
        consentStatus = ConsentStatus.UNKNOWN
    }
}

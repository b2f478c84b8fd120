// Stand-in for UMP's background consent update (invented name app.common.ConsentUpdateTask; UMP is
// not served). It runs on the components' background executor; with no consent server here it
// takes the stored answer (ConsentInfo.applyUpdate) and reports success on the main thread.
package app.common

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.consent.ConsentComponents
import app.consent.ConsentInfo
import app.consent.ConsentProvider
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError

class ConsentUpdateTask(
    @JvmField val components: ConsentComponents,
    @JvmField val activity: Activity,
    @JvmField val params: ConsentRequestParameters,
    @JvmField val onSuccess: Any,
    @JvmField val onFailure: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        val main = Handler(Looper.getMainLooper())
        try {
            val info = (components.consentInfoProvider as ConsentProvider).get() as ConsentInfo
            info.applyUpdate()
            main.post { (onSuccess as ConsentInformation.OnConsentInfoUpdateSuccessListener).onConsentInfoUpdateSuccess() }
        } catch (e: RuntimeException) {
            main.post {
                (onFailure as ConsentInformation.OnConsentInfoUpdateFailureListener)
                    .onConsentInfoUpdateFailure(FormError(1, e.toString()))
            }
        }
    }
}

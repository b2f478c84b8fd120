// Stand-in for UMP's UserMessagingPlatform (not served): the consent information of
// app.consent.ConsentComponents and a consent form that loads at once (on the main looper) while
// the information says one is available.
package com.google.android.ump

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.consent.ConsentComponents
import app.consent.ConsentProvider

object UserMessagingPlatform {
    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation =
        (ConsentComponents.from(context).consentInfoProvider as ConsentProvider).get() as ConsentInformation

    @JvmStatic
    fun loadConsentForm(context: Context, onSuccess: OnConsentFormLoadSuccessListener, onFailure: OnConsentFormLoadFailureListener) {
        val info = getConsentInformation(context)
        Handler(Looper.getMainLooper()).post {
            if (info.isConsentFormAvailable) onSuccess.onConsentFormLoadSuccess(ConsentForm())
            else onFailure.onConsentFormLoadFailure(FormError(3, "No available form can be built."))
        }
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(form: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(error: FormError)
    }
}

// Stand-in for UMP's ConsentInformation (user-messaging-platform is not served); the instance is
// app.consent.ConsentInfo.
package com.google.android.ump

import android.app.Activity

/**
 * Unlike UMP's interface, declares no privacy-options members; the status codes match UMP's
 * ConsentStatus values.
 */
interface ConsentInformation {
    val consentStatus: Int
    val isConsentFormAvailable: Boolean
    fun canRequestAds(): Boolean
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    )
    fun reset()

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }
}

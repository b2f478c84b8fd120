// Stand-in for UMP's ConsentForm (not served): show displays a plain consent dialog ("Consent" /
// "Do not consent"); either answer records the consent as obtained, as the real form does, and
// reports the dismissal.
package com.google.android.ump

import android.app.Activity
import android.app.AlertDialog
import app.consent.ConsentComponents
import app.consent.ConsentInfo
import app.consent.ConsentProvider

class ConsentForm internal constructor() {
    fun show(activity: Activity, onDismissed: OnConsentFormDismissedListener) {
        val info = (ConsentComponents.from(activity).consentInfoProvider as ConsentProvider).get() as ConsentInfo
        val answer = { consent: Boolean ->
            info.recordAnswer(consent)
            onDismissed.onConsentFormDismissed(null)
        }
        AlertDialog.Builder(activity)
            .setTitle("Consent")
            .setMessage("This app and its partners use data to show personalised ads.")
            .setPositiveButton("Consent") { _, _ -> answer(true) }
            .setNegativeButton("Do not consent") { _, _ -> answer(false) }
            .setCancelable(false)
            .show()
    }

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

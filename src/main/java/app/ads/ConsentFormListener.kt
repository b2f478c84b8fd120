package app.ads

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** Listens for the privacy options form closing; logs the error it was closed with, if any. */
class ConsentFormListener : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(error: FormError?) {
        if (error != null) Log.w("ConsentFormListener", "Privacy options form: ${error.errorCode} ${error.message}")
    }
}

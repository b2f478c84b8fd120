// Stand-in for UMP's dismissal poster (shrunk h4.l_2; UMP is not served): reports a privacy form
// error code to the dismissed listener.
@file:Suppress("ClassName")
package h4

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class l_2(private val listener: Any, private val code: Int) : Runnable {
    override fun run() {
        val message = when (code) {
            3 -> "No consentInformation."
            4 -> "Privacy options form is being loaded. Please try again later."
            5 -> "Privacy options form is not required."
            6 -> "Privacy options form is not ready to be displayed."
            else -> "Privacy options form error."
        }
        (listener as ConsentForm.OnConsentFormDismissedListener).onConsentFormDismissed(FormError(code, message))
    }
}

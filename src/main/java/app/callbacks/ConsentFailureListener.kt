package app.callbacks

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/** The consent update failed: it is logged, and the app goes on with the consent it had. */
class ConsentFailureListener(@JvmField val kind: Int) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        Log.w("BlurFace", "Consent update failed: ${error.errorCode} ${error.message}")
    }
}

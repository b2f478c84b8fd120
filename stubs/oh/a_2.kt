// Stand-in for UMP's retry-update failure listener (shrunk oh.a_2, kind 24; UMP is not served):
// ends the retry.
@file:Suppress("ClassName")
package oh

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class a_2(private val kind: Int, private val info: zb.l0_2) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        synchronized(info.e) { info.g = false }
    }
}

// Stand-in for UMP's retry-update success listener (shrunk sa.v_2; UMP is not served): ends the
// retry, marks the privacy options required and loads a privacy form.
@file:Suppress("ClassName")
package sa

import com.google.android.ump.ConsentInformation

class v_2(private val info: zb.l0_2) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        synchronized(info.e) { info.g = false }
        info.a.b.edit().putString("privacy_options_requirement_status", "REQUIRED").apply()
        info.c.load()
    }
}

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
// Stand-in for ktor-http's UrlDecodedParametersBuilder (shrunk oh.a_2(kind, encoded), kind 3 of a
// merged class; ktor-http 2.3.12 served): the real decoded view over the encoded parameters.
@file:Suppress("FunctionName", "UNUSED_PARAMETER")
package oh

import io.ktor.http.ParametersBuilder

fun a_2(kind: Int, encoded: ParametersBuilder): ParametersBuilder = DecodedParameters.of(encoded)

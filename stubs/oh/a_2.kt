// Two shrunk names under oh.a_2 (kinds of merged classes):
// - UMP's retry-update failure listener (class oh.a_2(kind 24, info); UMP is not served): ends the retry.
// - ktor-http's UrlDecodedParametersBuilder (oh.a_2(kind 3, encoded); ktor-http 2.3.12 served): the
//   real decoded view over the encoded parameters.
@file:Suppress("ClassName", "FunctionName", "UNUSED_PARAMETER")
package oh

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import io.ktor.http.ParametersBuilder

class a_2(private val kind: Int, private val info: zb.l0_2) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(error: FormError) {
        synchronized(info.e) { info.g = false }
    }
}

fun a_2(kind: Int, encoded: ParametersBuilder): ParametersBuilder = DecodedParameters.of(encoded)

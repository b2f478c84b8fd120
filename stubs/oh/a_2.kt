// Stand-in for ktor-http's UrlDecodedParametersBuilder (shrunk oh.a_2(kind, encoded), kind 3 of a
// merged class; ktor-http 2.3.12 served): the real decoded view over the encoded parameters.
@file:Suppress("FunctionName", "UNUSED_PARAMETER")
package oh

import io.ktor.http.ParametersBuilder

fun a_2(kind: Int, encoded: ParametersBuilder): ParametersBuilder = DecodedParameters.of(encoded)

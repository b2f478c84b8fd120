// Stand-in for the shrunk member names of ktor-http's URLBuilder and HttpMethod that
// HttpRequestBuilder uses (ktor-http 2.3.12 served), handing on to the real members:
// a protocol, b host, c port, d trailingQuery, e encodedUser, f encodedPassword, g encodedFragment,
// h encodedPathSegments, i encodedParameters, j parameters (the real URLBuilder derives it when
// encodedParameters is set, so setting j keeps that one); HttpMethod.b = Get.
package http.client

import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

var URLBuilder.a: URLProtocol
    get() = protocol
    set(value) { protocol = value }
var URLBuilder.b: String
    get() = host
    set(value) { host = value }
var URLBuilder.c: Int
    get() = port
    set(value) { port = value }
var URLBuilder.d: Boolean
    get() = trailingQuery
    set(value) { trailingQuery = value }
var URLBuilder.e: String?
    get() = encodedUser
    set(value) { encodedUser = value }
var URLBuilder.f: String?
    get() = encodedPassword
    set(value) { encodedPassword = value }
var URLBuilder.g: String
    get() = encodedFragment
    set(value) { encodedFragment = value }
var URLBuilder.h: List<String>
    get() = encodedPathSegments
    set(value) { encodedPathSegments = value }
var URLBuilder.i: ParametersBuilder
    get() = encodedParameters
    set(value) { encodedParameters = value }
@Suppress("UNUSED_PARAMETER")
var URLBuilder.j: ParametersBuilder
    get() = parameters
    set(value) { }

val HttpMethod.Companion.b: HttpMethod get() = HttpMethod.Get

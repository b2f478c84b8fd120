// Stand-ins for io.ktor.http names (shrunk ph.*, ktor-http 2.3.12 on the class path) as typealiases,
// so values are the real ones: y_2 Parameters, z_2 ParametersBuilderImpl(size), a0_2
// ParametersImpl(values), b0_2 URLBuilder, o_2 HeadersBuilder, u_2 HttpMethod, g0_2 Url,
// p_2 Headers, v_2 HttpProtocolVersion, w_2 HttpStatusCode.
@file:Suppress("ClassName")
package ph

typealias y_2 = io.ktor.http.Parameters
typealias z_2 = io.ktor.http.ParametersBuilderImpl
typealias a0_2 = io.ktor.http.ParametersImpl
typealias b0_2 = io.ktor.http.URLBuilder
typealias o_2 = io.ktor.http.HeadersBuilder
typealias u_2 = io.ktor.http.HttpMethod
typealias g0_2 = io.ktor.http.Url
typealias p_2 = io.ktor.http.Headers
typealias v_2 = io.ktor.http.HttpProtocolVersion
typealias w_2 = io.ktor.http.HttpStatusCode

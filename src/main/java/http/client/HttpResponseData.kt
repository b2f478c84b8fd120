/*
 * Holds a received response's status, timing, headers, version, body and call context.
 */
package http.client

import app.share.g_2
import ji.h_2
import ph.v_2
import ph.w_2
import wh.a_2
import wh.b_2

public class HttpResponseData(
    public val statusCode: w_2,
    public val requestTime: b_2,
    public val headers: g_2,
    public val version: v_2,
    public val body: Any,
    public val callContext: h_2,
) {
    /**
     * This is not passed in; a_2.a(null) computes it once, at construction.
     */
    public val responseTime: b_2 = a_2.a(null)

    override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}

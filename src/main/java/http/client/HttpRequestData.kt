/*
 * An immutable snapshot of a request, with two values derived from the eh.f_2.a attribute entry.
 */
package http.client

import app.dispatch2.c1_2
import hh.i0_2
import ph.g0_2
import ph.p_2
import ph.u_2
import qh.d_2
import uh.f_2

public class HttpRequestData(

    public val url: g0_2,
    public val method: u_2,
    public val headers: p_2,
    public val body: d_2,
    public val executionContext: c1_2,
    public val attributes: f_2

) {
    /**
     * This is recomputed on every read, and it is null when the entry or the i0_2.d key is absent.
     */
    public val engineConfig: Any?
        get() = attributes.d(eh.f_2.a)?.get(i0_2.d)

    /**
     * This is computed once, at construction, and it is empty when the entry is absent.
     */
    public val capabilityKeys: Set<Any> =
        attributes.d(eh.f_2.a)?.keys ?: emptySet()

    override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}

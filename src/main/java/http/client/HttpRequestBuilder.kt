/*
 * Holds the mutable state of an HTTP request: url, method, headers, body, execution context and
 * attributes. takeFrom overwrites this state from another builder, and the engine config is kept
 * in the attributes under BoolSetting.a.
 */
package http.client

import app.ui.batch.zd_2
import app.dispatch2.s1_2
import io.ktor.util.AttributeKey
import nh.c_2
import ph.b0_2
import ph.o_2
import ph.u_2
import ph.z_2
import uh.f_2
import yh.a_2

public class HttpRequestBuilder {

    public val url: b0_2 = b0_2()

    public var method: u_2 = u_2.b

    public val headers: o_2 = o_2(8)

    public var body: Any = c_2.a

    public var executionContext: s1_2 = dj.b0_2.d()

    public val attributes: f_2 = io.ktor.util.Attributes(true)

    /**
     * A non-null config is stored under BoolSetting.a; null removes that key, so no earlier config
     * is left behind.
     */
    public fun setEngineConfig(config: a_2?) {
        if (config != null) {
            attributes.e(BoolSetting.a, config)
         } else  {
            attributes.remove(BoolSetting.a)
        }
    }

    /**
     * Updates a current builder with data from another builder.
     */
    public fun takeFrom(builder: HttpRequestBuilder) {
        // These are reference assignments, so afterwards both builders point to the same body and
        // context objects.
        executionContext = builder.executionContext
        method = builder.method
        body = builder.body
        // This goes through setEngineConfig, so a missing config in the source also clears this
        // builder's entry.
        setEngineConfig(builder.attributes.d(BoolSetting.a))

        url.a = builder.url.a
        url.b = builder.url.b
        url.c = builder.url.c
        url.h = builder.url.h
        url.e = builder.url.e
        url.f = builder.url.f
        // A new z_2 is filled from the source's url.i, then used for both url.i and url.j, so this
        // builder never holds the source's url.i object.
        val urlParameterBuilder = z_2(8)
        zd_2.a(urlParameterBuilder, builder.url.i)
        url.i = urlParameterBuilder
        url.j = oh.a_2(3, urlParameterBuilder)
        url.h = url.h
        url.g = builder.url.g
        url.d = builder.url.d

        // headers is a val, so the source's headers are passed into the existing object rather
        // than replacing it.
        zd_2.a(headers, builder.headers)

        val attributes = builder.attributes
        // The keys are copied into a list before the loop. The loop never removes keys, so keys
        // that exist only in this builder stay.
        for (key in attributes.allKeys.toList()) {
            val value = attributes.b(key as AttributeKey<Any>)
            this.attributes.e(key, value)
        }
    }
}

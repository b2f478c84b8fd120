// Stand-in for ktor-client's BodyTypeAttributeKey (HttpRequestBuilder reads it as BoolSetting.a;
// written before ktor-client-core was on the class path): a plain minimal stand-in, the attribute
// key of the request body's TypeInfo, built on the real ktor-utils AttributeKey.
package http.client

import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo

object BoolSetting {
    @JvmField val a: AttributeKey<TypeInfo> = AttributeKey("BodyTypeAttributeKey")
}

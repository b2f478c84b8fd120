// Stand-in for ktor-client's ENGINE_CAPABILITIES_KEY (shrunk eh.f_2.a; written before
// ktor-client-core was on the class path): a plain minimal stand-in, the attribute key under which
// a request keeps its engine capabilities (capability -> its config), built on the real ktor-utils
// AttributeKey.
@file:Suppress("ClassName")
package eh

import io.ktor.util.AttributeKey

object f_2 {
    @JvmField val a: AttributeKey<MutableMap<Any, Any>> = AttributeKey("EngineCapabilities")
}

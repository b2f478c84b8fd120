// Stand-in for ktor-http's CodecsKt (shrunk ph.c_2; ktor-http 2.3.12 served):
// e(encodeFull, spaceToPlus, defaultsMask, text) = encodeURLQueryComponent$default, handing on to
// the real encodeURLQueryComponent (charset UTF-8).
@file:Suppress("ClassName", "UNUSED_PARAMETER")
package ph

import io.ktor.http.encodeURLQueryComponent

object c_2 {
    @JvmStatic fun e(encodeFull: Int, spaceToPlus: Int, defaultsMask: Int, text: String): String =
        text.encodeURLQueryComponent(encodeFull != 0, spaceToPlus != 0)
}

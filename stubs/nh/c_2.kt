// Stand-in for ktor-client's EmptyContent (shrunk nh.c_2.a; written before ktor-client-core was on
// the class path): a plain minimal stand-in, a real ktor-http OutgoingContent.NoContent of length
// 0.
@file:Suppress("ClassName")
package nh

import io.ktor.http.content.OutgoingContent

object c_2 {
    @JvmField val a: OutgoingContent = object : OutgoingContent.NoContent() {
        override val contentLength: Long get() = 0
        override fun toString(): String = "EmptyContent"
    }
}

// ktor client's HttpResponse under app.http (written before ktor-client-core was on the class
// path): the call it belongs to, its status and its body channel; ImageResponse is a response read
// into memory.
package app.http

import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel

abstract class HttpResponseHolder {
    abstract val call: Any?
    abstract fun status(): HttpStatusCode
    abstract fun content(): ByteReadChannel
    open fun response(): HttpResponseHolder = this
}

class ImageResponse(
    @JvmField val call: Any?,
    @JvmField val status: HttpStatusCode,
    @JvmField val response: HttpResponseHolder,
    @JvmField val bytes: ByteArray,
)

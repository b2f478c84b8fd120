// Stand-ins for okhttp's HTTP/2 connection and frame reader (served: okhttp 4.12) under shrunk
// names: n_2 Http2Connection (b = close(connection code, stream code, cause), codes are ErrorCode
// ordinals + 1), r_2 Http2Reader (b = nextFrame(requireSettings, handler)). Hand on to the real ones.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ek

import java.io.Closeable
import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Reader

class n_2(@JvmField val real: Http2Connection) {
    fun b(connectionCode: Int, streamCode: Int, cause: IOException?) =
        real.close(ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause)
}

class r_2(@JvmField val real: Http2Reader) : Closeable {
    /** the next frame, handed to [handler] (an okhttp Http2Reader.Handler) */
    fun b(requireSettings: Boolean, handler: Any): Boolean = real.nextFrame(requireSettings, handler as Http2Reader.Handler)

    override fun close() = real.close()
}

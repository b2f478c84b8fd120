// Stand-ins for OkHttp's Callback and Response under shrunk names (okhttp 4.12 served): xj.e_2 =
// Callback with m = onFailure, c = onResponse, itself a real okhttp3.Callback whose calls hand the
// call on wrapped as a bk.i_2; xj.w_2 = the real Response.
@file:Suppress("ClassName")
package xj

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

typealias w_2 = Response

interface e_2 : Callback {
    /** onFailure */
    fun m(call: bk.i_2, e: IOException)
    /** onResponse */
    fun c(call: bk.i_2, response: w_2)

    override fun onFailure(call: Call, e: IOException) = m(bk.i_2(call), e)
    override fun onResponse(call: Call, response: Response) = c(bk.i_2(call), response)
}

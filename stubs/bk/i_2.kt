// Stand-in for OkHttp's RealCall (shrunk bk.i_2; okhttp 4.12 served) over a real okhttp3.Call:
// J = whether it is canceled, e() = cancel().
@file:Suppress("ClassName")
package bk

class i_2(@JvmField val real: okhttp3.Call) {
    val J: Boolean get() = real.isCanceled()

    fun e() = real.cancel()
}

// Stand-ins for OkHttp under shrunk names: xj.r_2 = OkHttpClient.Builder's settings as the shrunk
// code copies them (a dispatcher, b connection pool, c/d interceptors and network interceptors,
// v/w/x connect/read/write timeouts in ms, the others carried as they are); xj.s_2 = the client made
// from them (w..V: the same settings in order; real = the real OkHttpClient); xj.k_2 = Dispatcher.
@file:Suppress("ClassName")
package xj

import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient

typealias k_2 = okhttp3.Dispatcher

class r_2 {
    @JvmField var a: Any? = k_2()
    @JvmField var b: Any? = ConnectionPool()
    @JvmField val c: MutableList<Any?> = ArrayList()
    @JvmField val d: MutableList<Any?> = ArrayList()
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: Any? = null
    @JvmField var s: Any? = null
    @JvmField var t: Any? = null
    @JvmField var u: Any? = null
    @JvmField var v: Int = 10_000
    @JvmField var w: Int = 10_000
    @JvmField var x: Int = 10_000
    @JvmField var y: Any? = null
    @JvmField var z: Any? = null
}

class s_2(builder: r_2) {
    @JvmField val w: Any? = builder.a
    @JvmField val x: Any? = builder.b
    @JvmField val y: List<Any?> = builder.c.toList()
    @JvmField val z: List<Any?> = builder.d.toList()
    @JvmField val A: Any? = builder.e
    @JvmField val B: Any? = builder.f
    @JvmField val C: Any? = builder.g
    @JvmField val D: Any? = builder.h
    @JvmField val E: Any? = builder.i
    @JvmField val F: Any? = builder.j
    @JvmField val G: Any? = builder.k
    @JvmField val H: Any? = builder.l
    @JvmField val I: Any? = builder.m
    @JvmField val J: Any? = builder.n
    @JvmField val K: Any? = builder.o
    @JvmField val L: Any? = builder.p
    @JvmField val M: Any? = builder.q
    @JvmField val N: Any? = builder.r
    @JvmField val O: Any? = builder.s
    @JvmField val P: Any? = builder.t
    @JvmField val Q: Any? = builder.u
    @JvmField val R: Int = builder.v
    @JvmField val S: Int = builder.w
    @JvmField val T: Int = builder.x
    @JvmField val U: Any? = builder.y
    @JvmField val V: Any? = builder.z

    /** the real client: dispatcher, connection pool, interceptors and timeouts */
    @JvmField val real: OkHttpClient = OkHttpClient.Builder().apply {
        dispatcher(w as k_2)
        connectionPool(x as ConnectionPool)
        y.forEach { addInterceptor(it as Interceptor) }
        z.forEach { addNetworkInterceptor(it as Interceptor) }
        connectTimeout(R.toLong(), TimeUnit.MILLISECONDS)
        readTimeout(S.toLong(), TimeUnit.MILLISECONDS)
        writeTimeout(T.toLong(), TimeUnit.MILLISECONDS)
    }.build()
}

// Stand-ins for ktor's OkHttp engine under shrunk names (written before ktor-client-core was on the
// class path; OkHttp is): fh.e_2 = OkHttpEngine (y = its config; E = the prototype client, built
// once), fh.c_2 = OkHttpConfig (y = the block that configures each new client's builder), fh.a_2 =
// that block.
@file:Suppress("ClassName")
package fh

class e_2(@JvmField val y: c_2) {
    companion object {
        @JvmField val E: Lazy<xj.s_2> = lazy { xj.s_2(xj.r_2()) }
    }
}

class c_2 {
    @JvmField var y: a_2 = a_2 { }
}

fun interface a_2 {
    fun invoke(builder: xj.r_2)
}

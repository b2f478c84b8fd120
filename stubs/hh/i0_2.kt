// Stand-in for ktor-client's HttpTimeout capability (shrunk hh.i0_2, d = the capability key;
// written before ktor-client-core was on the class path): a plain minimal stand-in, one key object.
@file:Suppress("ClassName")
package hh

class i0_2 private constructor() {
    override fun toString(): String = "HttpTimeoutCapability"

    companion object {
        @JvmField val d: i0_2 = i0_2()
    }
}

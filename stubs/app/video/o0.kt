// Stand-in for a shrunk class the compiled code reads only as a statement (app.video.o0.a, left by
// the shrinker after a value-class unbox): a = its single instance; reading it does nothing else.
@file:Suppress("ClassName")
package app.video

object o0 {
    @JvmField val a: o0 = this
}

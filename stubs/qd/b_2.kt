// Stand-in for a shrunk work receiver (qd.b_2): a = the work jd.n_2 runs on its own thread.
@file:Suppress("ClassName")
package qd

fun interface b_2 {
    fun a()
}

// Stand-in for a merged default lambda (shrunk dj.t_2(kind)); kind 18 is ZoomableContainer's
// default onLayout, (Any?, Any?) -> Unit doing nothing.
@file:Suppress("ClassName")
package dj

class t_2(@JvmField val kind: Int) : si.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

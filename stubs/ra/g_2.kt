// Stand-in for UMP's privacy form reload task (shrunk ra.g_2, kind 12; UMP is not served): loads a
// new privacy form into the form manager zb.i_2.
@file:Suppress("ClassName")
package ra

class g_2(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        if (kind == 12) (target as zb.i_2).load()
    }
}

// Stand-in for a shrunk Runnable over a block (c.o_2), such as a delayed resume posted to a handler.
@file:Suppress("ClassName")
package c

class o_2(@JvmField val block: Function0<*>) : Runnable {
    override fun run() {
        block.invoke()
    }
}

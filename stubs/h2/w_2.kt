// Stand-in base for Compose's AndroidComposeView (shrunk h2.w_2; the real class is internal): a
// ViewGroup with Q0 = the listeners run when applied changes end, A() = the focused item's bounds.
@file:Suppress("ClassName")
package h2

import android.content.Context
import android.view.ViewGroup

abstract class w_2(context: Context) : ViewGroup(context) {
    @JvmField val Q0 = Listeners()

    /** the bounds of the focused item (an o1.c_2 Rect), or null without one */
    abstract fun A(): Any?

    class Listeners {
        private val list = ArrayList<Any?>()
        fun f(listener: Any?): Int = list.indexOf(listener)
        fun a(listener: Any?) { list.add(listener) }
        fun run() = list.forEach { @Suppress("UNCHECKED_CAST") (it as () -> Unit).invoke() }
    }
}

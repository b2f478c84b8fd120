// Stand-ins for Compose focus under shrunk names: n1.d_2 = FocusDirection (a = its value), n1.f_2 =
// its Android helpers: D = the android.view.View FOCUS_* constant of a direction (null when none),
// z = requestFocus(view, direction, rect).
@file:Suppress("ClassName")
package n1

import android.graphics.Rect
import android.view.View

class d_2(@JvmField val a: Int)

object f_2 {
    @JvmStatic fun D(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    @JvmStatic fun z(view: View, direction: Int, rect: Rect?): Boolean = view.requestFocus(direction, rect)
}

// Stand-ins for Compose key input under shrunk names: y1.b_2 = KeyEvent (a = the Android event),
// y1.c_2.b = its KeyEventType (2 KeyDown, 1 KeyUp, 0 Unknown).
@file:Suppress("ClassName")
package y1

import android.view.KeyEvent

class b_2(@JvmField val a: KeyEvent)

object c_2 {
    @JvmStatic fun b(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

// Stand-in for a platform cast helper (shrunk c.q_2): h = the object as an
// AccessibilityServicesStateChangeListener (API 33), as the real helper casts it.
@file:Suppress("ClassName")
package c

import android.view.accessibility.AccessibilityManager

object q_2 {
    @JvmStatic fun h(o: Any): AccessibilityManager.AccessibilityServicesStateChangeListener =
        o as AccessibilityManager.AccessibilityServicesStateChangeListener
}

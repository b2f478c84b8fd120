// Stand-in for a platform cast helper (shrunk c.q_2): h = the object as an
// AccessibilityServicesStateChangeListener (API 33), as the real helper casts it.
// Stand-in for shrunk API-level adapters (c.q_2): h(listener) = the services listener of material3's
// accessibility state as the platform's AccessibilityServicesStateChangeListener (API 33).
@file:Suppress("ClassName")
package c

import android.view.accessibility.AccessibilityManager

object q_2 {
    @JvmStatic fun h(o: Any): AccessibilityManager.AccessibilityServicesStateChangeListener =
        o as AccessibilityManager.AccessibilityServicesStateChangeListener
    @JvmStatic fun h(listener: s0.a0_2.ServicesListener): Any =
        AccessibilityManager.AccessibilityServicesStateChangeListener { manager -> listener.update(manager) }
}

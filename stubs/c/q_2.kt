// Stand-in for shrunk API-level adapters (c.q_2): h(listener) = the services listener of material3's
// accessibility state as the platform's AccessibilityServicesStateChangeListener (API 33).
@file:Suppress("ClassName")
package c

import android.view.accessibility.AccessibilityManager

object q_2 {
    @JvmStatic fun h(listener: s0.a0_2.ServicesListener): Any =
        AccessibilityManager.AccessibilityServicesStateChangeListener { manager -> listener.update(manager) }
}

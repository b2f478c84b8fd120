// Stand-ins for material3's accessibility-service state listener (shrunk s0.a0_2: w = enabled state,
// x = touch-exploration listener with state a, y = services listener with states a (switch access)
// and b (voice access); static c / d read those two from the manager), s0.x_2 (a / b add / remove a
// services listener, API 33) and c.q_2.h (the cast to that listener type). Hand on to the real
// AccessibilityManager and Compose state.
@file:Suppress("ClassName")
package s0

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.mutableStateOf

class a0_2(touch: Boolean = true, services: Boolean = true) : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField val w = mutableStateOf(false)
    @JvmField val x: Touch? = if (touch) Touch() else null
    @JvmField val y: Services? = if (services) Services() else null

    override fun onAccessibilityStateChanged(enabled: Boolean) { w.value = enabled }

    class Touch : AccessibilityManager.TouchExplorationStateChangeListener {
        @JvmField val a = mutableStateOf(false)
        override fun onTouchExplorationStateChanged(enabled: Boolean) { a.value = enabled }
    }

    class Services : AccessibilityManager.AccessibilityServicesStateChangeListener {
        @JvmField val a = mutableStateOf(false)
        @JvmField val b = mutableStateOf(false)
        override fun onAccessibilityServicesStateChanged(manager: AccessibilityManager) {
            a.value = c(manager)
            b.value = d(manager)
        }
    }

    companion object {
        private fun enabled(manager: AccessibilityManager, name: String): Boolean =
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                .any { it.id?.contains(name, ignoreCase = true) == true }

        /** switch access enabled */
        @JvmStatic fun c(manager: AccessibilityManager): Boolean = enabled(manager, "SwitchAccess")
        /** voice access enabled */
        @JvmStatic fun d(manager: AccessibilityManager): Boolean = enabled(manager, "VoiceAccess")
    }
}

object x_2 {
    @JvmStatic fun a(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.addAccessibilityServicesStateChangeListener(listener)
    @JvmStatic fun b(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.removeAccessibilityServicesStateChangeListener(listener)
}

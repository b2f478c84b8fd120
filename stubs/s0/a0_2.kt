// Stand-ins for material3's accessibility-service state listener (shrunk s0.a0_2: w = enabled state,
// x = touch-exploration listener with state a, y = services listener with states a (switch access)
// and b (voice access); static c / d read those two from the manager), s0.x_2 (a / b add / remove a
// services listener, API 33) and c.q_2.h (the cast to that listener type). Hand on to the real
// AccessibilityManager and Compose state.
// Stand-ins for material3's accessibility-state listener (shrunk s0.a0_2: w = accessibility enabled,
// x = touch-exploration listener (a its state), y = services listener (a switch access, b voice
// access); c / d whether switch / voice access services are on), s0.x_2.a = register a services
// listener (API 33), c.q_2.h = that listener as the platform's interface. Real AccessibilityManager
// listeners writing Compose states.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class a0_2(touchExploration: Boolean, services: Boolean) : AccessibilityManager.AccessibilityStateChangeListener {
    @JvmField val w: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val x: TouchListener? = if (touchExploration) TouchListener() else null
    @JvmField val y: ServicesListener? = if (services) ServicesListener() else null

    override fun onAccessibilityStateChanged(enabled: Boolean) { w.value = enabled }

    class TouchListener : AccessibilityManager.TouchExplorationStateChangeListener {
        @JvmField val a: MutableState<Boolean> = mutableStateOf(false)
        override fun onTouchExplorationStateChanged(enabled: Boolean) { a.value = enabled }
    }

    class ServicesListener {
        @JvmField val a: MutableState<Boolean> = mutableStateOf(false)
        @JvmField val b: MutableState<Boolean> = mutableStateOf(false)

        fun update(manager: AccessibilityManager) {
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
        private fun running(manager: AccessibilityManager, name: String) =
            manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
                .any { it.settingsActivityName?.contains(name, ignoreCase = true) == true || it.id.contains(name, ignoreCase = true) }

        /** a switch-access service is on */
        @JvmStatic fun c(manager: AccessibilityManager): Boolean = running(manager, "SwitchAccess")
        /** a voice-access service is on */
        @JvmStatic fun d(manager: AccessibilityManager): Boolean = running(manager, "VoiceAccess")
    }
}

object x_2 {
    @JvmStatic fun a(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.addAccessibilityServicesStateChangeListener(listener)
    @JvmStatic fun b(manager: AccessibilityManager, listener: AccessibilityManager.AccessibilityServicesStateChangeListener) =
        manager.removeAccessibilityServicesStateChangeListener(listener)
    @JvmStatic fun a(manager: AccessibilityManager, listener: Any) {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            manager.addAccessibilityServicesStateChangeListener(listener as AccessibilityManager.AccessibilityServicesStateChangeListener)
        }
    }
}

// Stand-ins for material3's accessibility-state listener (shrunk s0.a0_2: w = accessibility enabled,
// x = touch-exploration listener (a its state), y = services listener (a switch access, b voice
// access); c / d whether switch / voice access services are on), s0.x_2.a = register a services
// listener (API 33), c.q_2.h = that listener as the platform's interface. Real AccessibilityManager
// listeners writing Compose states.
@file:Suppress("ClassName")
package s0

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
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
    @JvmStatic fun a(manager: AccessibilityManager, listener: Any) {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            manager.addAccessibilityServicesStateChangeListener(listener as AccessibilityManager.AccessibilityServicesStateChangeListener)
        }
    }
}

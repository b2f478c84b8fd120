package app.pager

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.analytics.ActivityComponentImpl
import com.daldelin.blurface.MainActivity

/**
 * Injects MainActivity's @Inject fields from its component once a context is available (during
 * its super.onCreate); `injected` makes it happen once per activity.
 */
class InjectionListener(
    @JvmField val activity: MainActivity,
    @JvmField val kind: Int,
) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (activity.injected) return
        activity.injected = true
        val graph = (activity.getGeneratedComponent() as ActivityComponentImpl).appComponent
        activity.adManager = graph.get()
        activity.billingRepository = graph.billingRepository
        activity.analyticsManager = graph.analyticsManager
        activity.settingsRepository = graph.settingsRepository
        activity.reviewPromptManager = graph.get()
    }
}

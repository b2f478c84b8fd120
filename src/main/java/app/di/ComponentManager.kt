package app.di

import app.analytics.ActivityComponentImpl
import app.compat.BaseComponentActivity
import app.di.factory.RetainedComponentFactory
import app.provider.ViewModelLookup

/**
 * Makes an activity's components once and keeps them. Kind 0 manages the activity component; its
 * [source] is the kind-1 manager of the retained component, whose [source] is the activity.
 */
class ComponentManager(
    @JvmField val activity: BaseComponentActivity,
    @JvmField val kind: Int,
) {
    val source: Any by lazy { if (kind == 0) ComponentManager(activity, 1) else activity }

    @Volatile
    private var component: Any? = null

    fun getGeneratedComponent(): Any =
        component ?: synchronized(this) { component ?: create().also { component = it } }

    private fun create(): Any =
        if (kind == 0) {
            val retained = (source as ComponentManager).getGeneratedComponent() as RetainedComponentViewModel
            ActivityComponentImpl(retained.component, retained)
        } else {
            val lookup = ViewModelLookup(activity.obtainViewModelStore(), RetainedComponentFactory(1, activity), activity.creationExtras())
            val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + RetainedComponentViewModel::class.java.name
            lookup.get(RetainedComponentViewModel::class, key)
        }
}

package app.analytics

import app.di.AppGraph
import app.di.RetainedComponentViewModel
import app.di.factory.ViewModelEntryPoint

/** An activity's component: the app graph and the activity-retained component it was made from. */
class ActivityComponentImpl(
    @JvmField val appComponent: AppGraph,
    @JvmField val retainedComponent: RetainedComponentViewModel,
) : ViewModelEntryPoint {
    override fun viewModelKeys(): Set<String> = appComponent.viewModelKeys
}

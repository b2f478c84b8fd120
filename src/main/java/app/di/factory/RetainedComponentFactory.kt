/*
 * Makes the activity's retained component: each create pairs the app graph, found from the
 * activity's application, with a holder of the given creation extras.
 */
package app.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.compat.BaseComponentActivity
import app.di.AppGraph
import app.di.RetainedComponentViewModel
import app.di.SavedStateHandleHolder

/** Makes the activity's [RetainedComponentViewModel] from the app graph and the given creation extras. */
class RetainedComponentFactory(
    @JvmField val kind: Int,
    @JvmField val activity: BaseComponentActivity,
) : ViewModelProvider.Factory {
    /**
     * Class.cast throws unless modelClass is RetainedComponentViewModel or a supertype of it,
     * which is what ComponentManager asks for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        modelClass.cast(RetainedComponentViewModel(AppGraph.from(activity), SavedStateHandleHolder(extras)))!!
}

package app.di

import androidx.lifecycle.ViewModel

/**
 * The activity-retained component: kept in the activity's ViewModelStore, so it outlives
 * configuration changes. It gives the activity components the app graph and the holder of the
 * creation extras.
 */
class RetainedComponentViewModel(
    @JvmField val component: AppGraph,
    @JvmField val holder: SavedStateHandleHolder,
) : ViewModel() {
    override fun onCleared() {
        holder.delegate = null
    }
}

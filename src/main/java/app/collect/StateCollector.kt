package app.collect

import app.ui.home.MainViewModel
import com.daldelin.storage.preferences.models.UserData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the flows view models observe; kind 9 is MainViewModel's start collector over the
 * saved settings: the navigation bar is visible once boarding is completed.
 */
class StateCollector(val kind: Int, val state: MainViewModel) : FlowCollector<UserData> {
    override suspend fun emit(value: UserData) {
        state.navBarVisible.value = value.boardingCompleted
    }
}

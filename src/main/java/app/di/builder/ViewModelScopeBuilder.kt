package app.di.builder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.AppGraph

/** Builds view models in their own scope: the app graph's singletons plus the view model's SavedStateHandle. */
class ViewModelScopeBuilder(
    @JvmField val appComponent: AppGraph,
    @JvmField val retainedComponent: Any?,
) {
    fun <T : ViewModel> build(modelClass: Class<T>, savedStateHandle: () -> SavedStateHandle): T =
        appComponent.createViewModel(modelClass, savedStateHandle)
}

package app.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.builder.ViewModelScopeBuilder

/**
 * View models named in [viewModelKeys] (or others the graph can inject) are built by the graph with
 * their dependencies; any other view model is left to [delegate] (the owner's default factory).
 */
class InjectingViewModelFactory(
    @JvmField val viewModelKeys: Set<String>,
    @JvmField val delegate: ViewModelProvider.Factory,
    @JvmField val builder: ViewModelScopeBuilder,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (modelClass.name in viewModelKeys || builder.appComponent.injects(modelClass)) {
            builder.build(modelClass) { extras.createSavedStateHandle() }
        } else {
            delegate.create(modelClass, extras)
        }

    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, MutableCreationExtras())
}
